/*
 * One-argument function used as a joinToString transform; the kind byte fixed at construction
 * picks the body. Kind 21 writes a byte as two lowercase hex digits.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ByteMapper implements Function1 {
    public final byte kind;

    public ByteMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 21: {
                Object[] formatArgs = new Object[]{(Byte) value};
                return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            }
            default:
                throw new IllegalStateException("ByteMapper kind " + this.kind);
        }
    }
}
