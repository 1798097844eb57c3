/*
 * The manage screens' lazy list content (CommunityComposables.labeledActionRow): a header item
 * with the title and, once known, the member count; the error line of the state's last failed
 * action, if any; then the items the screen's actions add.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.elvadex.app.R;

public final class LabeledActionBlock implements g71, Function3 {
    public final CommunityState state;
    public final g71 sink;
    public final String label;
    public final Integer count;
    public final boolean enabled;

    public LabeledActionBlock(CommunityState state, g71 sink, String label, Integer count, boolean enabled) {
        this.state = state;
        this.sink = sink;
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object scope) {
        ((LazyItems) scope).item("header", this);
        String error = (String) this.state.error.getValue();
        if (error != null) {
            ((LazyItems) scope).item("error", new ErrorMessageAction(error, (byte) 8));
        }
        this.sink.g(scope);
        return Unit.INSTANCE;
    }

    /** The header item. */
    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        ca0 c = (ca0) composer;
        DialogCompose.showTitle(this.label, null, 0L, null, c, 0, 30);
        if (this.count != null) {
            CommonTexts.hint(l53.g(R.string.n_members, this.count), null, null, c, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
