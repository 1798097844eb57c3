/*
 * Kind 1: a settings toggle's thumb content; it marks the on state, and nothing is drawn here, so
 * it adds no node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final byte kind;
    public final boolean isEnabled;

    public ToggleLambda(byte kind, boolean isEnabled) {
        this.kind = kind;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
