/*
 * The top bar's navigation icon on the inner routes (kind 9): a Back entry that runs the route's
 * back action.
 */
package unnamed;

import kotlin.Unit;

import org.elvadex.app.R;

public final class ContentWrapper implements TwoArgFunction {
    public final ValueProvider onClick;
    public final byte kind;

    public ContentWrapper(ValueProvider onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        UiNode node = composer.emitText(null, new ClickModifier(this.onClick, true, null));
        node.label = StringResources.get(R.string.back);
        return Unit.INSTANCE;
    }
}
