/*
 * Kind 10: a bridge chip's click in bridgeSettings: the chip's bridge type becomes the selected
 * one (not yet applied).
 */
package unnamed;

import kotlin.Unit;

public final class BridgeChoiceLambda implements ValueProvider {
    public final BridgeType mode;
    public final ReadableState selected;
    public final byte kind;

    public BridgeChoiceLambda(BridgeType mode, ReadableState selected, byte kind) {
        this.mode = mode;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        ((WritableState) this.selected).setValue(this.mode);
        return Unit.INSTANCE;
    }
}
