/*
 * The text field's graphics layer block: while enabled, the layer is scaled by scale's value (1.01
 * when focused). No layer is drawn in this runtime (wc4 keeps the chain as given), so the block
 * has nothing to set.
 */
package unnamed;

import kotlin.Unit;

public final class FocusUpdate implements g71 {
    public final boolean enabled;
    public final StateValue scale;

    public FocusUpdate(boolean enabled, StateValue scale) {
        this.enabled = enabled;
        this.scale = scale;
    }

    @Override
    public final Object g(Object layer) {
        return Unit.INSTANCE;
    }
}
