/*
 * The options dialog's text colors, each a function of the color provider that asks for it: kind
 * 19 the title's (on-surface), kind 20 the body's (on-surface-variant). Colors are Compose colors,
 * the ARGB value in the high 32 bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function1 {
    public final byte kind;

    public StateLambda(byte b) {
        this.kind = b;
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
