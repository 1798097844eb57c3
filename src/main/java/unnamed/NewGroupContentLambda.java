/*
 * The new group dialog's fields: the name, then one row per friend (the options) whose chip adds
 * the friend's id to the selection or takes it out.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.elvadex.app.R;

public final class NewGroupContentLambda implements Function2 {
    public final k52 name;
    public final k52 options;
    public final CommunityState state;
    public final k52 selection;

    public NewGroupContentLambda(k52 name, k52 options, CommunityState state, k52 selection) {
        this.name = name;
        this.options = options;
        this.state = state;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ca0 c = (ca0) composer;
        FieldComposablesKt.showTextField((String) this.name.getValue(), new StateProviderLambda(this.name, (byte) 8), null, null, null, true, false,
                false, 0.0F, false, 0, 1, null, false, null, c, 0, 0, 0);
        Set picked = (Set) this.selection.getValue();
        for (Friend friend : (List<Friend>) this.options.getValue()) {
            String label = picked.contains(Long.valueOf(friend.id)) ? l53.g(R.string.remove) : l53.g(R.string.add);
            CommunityComposables.friendRow(friend, label, this.state.isBusy(), new RowLambda(new PickLambda(this.selection), friend, (byte) 1), c, 0);
        }
        return Unit.INSTANCE;
    }

    /** A friend row's chip: the friend's id goes into the selection, or out of it. */
    static final class PickLambda implements g71 {
        final k52 selection;

        PickLambda(k52 selection) {
            this.selection = selection;
        }

        @Override
        public final Object g(Object friend) {
            LinkedHashSet next = new LinkedHashSet((Set) this.selection.getValue());
            Long id = Long.valueOf(((Friend) friend).id);
            if (!next.remove(id)) {
                next.add(id);
            }
            this.selection.setValue(next);
            return Unit.INSTANCE;
        }
    }
}
