/*
 * A bound function reference whose target is chosen by the kind byte fixed at construction. Kind
 * 3 is SafetyNumbers::compareUnsigned on two byte arrays.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodRef extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 3:
                return Integer.valueOf(SafetyNumbers.compareUnsigned((byte[]) first, (byte[]) second));
            default:
                throw new IllegalStateException("MethodRef kind " + this.kind);
        }
    }
}
