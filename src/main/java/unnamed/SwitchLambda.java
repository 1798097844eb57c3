/*
 * Kind 0: the connection screen's switch button: asks to switch to the other mode (direct when Tor
 * is on, Tor otherwise) by putting it in the pending switch, which shows the confirm dialog.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchLambda implements ValueProvider {
    public final byte kind;
    public final WritableState pending;
    public final boolean torOn;

    public SwitchLambda(byte kind, WritableState pending, boolean torOn) {
        this.kind = kind;
        this.pending = pending;
        this.torOn = torOn;
    }

    @Override
    public final Object getValue() {
        this.pending.setValue(this.torOn ? TorMode.Direct : TorMode.EmbeddedTor);
        return Unit.INSTANCE;
    }
}
