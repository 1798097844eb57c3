/*
 * One-argument function whose body is chosen by the kind byte fixed at construction. Kind 17 is
 * the filterIsInstance test that keeps only the String keys of a JSON object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyFilter implements Function1 {
    public final byte kind;

    public KeyFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 17:
                return Boolean.valueOf(value instanceof String);
            default:
                throw new IllegalStateException("KeyFilter kind " + this.kind);
        }
    }
}
