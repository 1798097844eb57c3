/*
 * A list item over a state, chosen by kind: 0 the add-friend list's search field, whose text is
 * the state (TaggedLambda kind 0); 3 the groups list's head, whose "New group" chip (the tour's
 * groups_create target) raises the state that opens the new group dialog (TaggedLambda kind 4).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class StateItemLambda implements Function3 {
    public final ActionReference state;
    public final byte kind;

    public StateItemLambda(ActionReference state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 0) {
            EmptyPlaceholder.TextInput((String) this.state.getValue(), (ValueChangeHandler) value -> {
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            }, null, StringResources.get(R.string.search_who), StringResources.get(R.string.search_hint), false, false, false, 0.0F, false, 1, 3, null, null, composer, 0, 0, 0x2264);
        } else {
            ChipCompose.chip(StringResources.get(R.string.new_group), (ValueProvider) () -> {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, TourSteps.tourHighlight(54, composer, EmptyModifier.INSTANCE, "groups_create"), ButtonStyle.Solid, true, false, null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
