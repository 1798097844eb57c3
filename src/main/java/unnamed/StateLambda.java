/*
 * The options dialog's text colors, each a function of the color provider that asks for it: kind
 * 19 the title's (on-surface), kind 20 the body's (on-surface-variant). Colors are Compose colors,
 * the ARGB value in the high 32 bits.
 * As the connection screen's no-argument lambdas over a state: kind 7 dismisses the switch dialog
 * (the pending switch becomes null), kind 8 is the Tor start's progress (the TorStatus progress as
 * a fraction of 1). The communities header's chips: kind 12 opens the new community dialog, kind 13
 * turns discovering on or off.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function1, ValueProvider {
    public final byte kind;
    public final ReadableState state;

    public StateLambda(byte b) {
        this.kind = b;
        this.state = null;
    }

    public StateLambda(ReadableState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 7:
                ((WritableState) this.state).setValue(null);
                return Unit.INSTANCE;
            case 12:
                ((WritableState) this.state).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                ((WritableState) this.state).setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                return Float.valueOf(((TorStatus) this.state.getValue()).progress / 100.0F);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 19:
                return Long.valueOf(0xFF1D1B20L << 32);
            default:
                return Long.valueOf(0xFF49454FL << 32);
        }
    }
}
