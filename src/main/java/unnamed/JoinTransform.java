/*
 * One-argument function used as a joinToString transform; the kind byte fixed at construction
 * picks the body. Kinds 19 and 21 write a byte as two lowercase hex digits. Kind 20 writes an
 * optional byte array as lowercase hex, or "-" when it is null.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class JoinTransform implements Function1 {
    public final byte kind;

    public JoinTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 19:
            case 21: {
                Object[] formatArgs = new Object[]{(Byte) value};
                return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            }
            case 20: {
                byte[] bytes = (byte[]) value;
                if (bytes == null) {
                    return "-";
                }
                StringBuilder sb = new StringBuilder(bytes.length * 2);
                for (byte b : bytes) {
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                return sb.toString();
            }
            default:
                throw new IllegalStateException("JoinTransform kind " + this.kind);
        }
    }
}
