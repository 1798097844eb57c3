/*
 * Kind 0: showActionButton's content, the button's icon, whose look follows selected. Nothing is
 * drawn in this runtime, so the icon is one node without text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContentLambda implements Function2 {
    public final byte kind;
    public final boolean selected;

    public ActionButtonContentLambda(byte kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ca0 c = (ca0) composer;
        if (c.O(((Integer) changedArg) & 1, (((Integer) changedArg) & 3) != 2)) {
            c.emitText(null, w22.b);
        } else {
            c.R();
        }
        return Unit.INSTANCE;
    }
}
