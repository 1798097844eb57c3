/*
 * A function reference to RoundingUtils.max over two ints: invoke unboxes both arguments as Number
 * and returns the larger one, boxed; MAX is the shared instance.
 */
package unnamed;

public final class MaxIntFunction extends FunctionRef implements ComposeFunction {
    public static final MaxIntFunction MAX = new MaxIntFunction(2, RoundingUtils.class, "max", "max(II)I", 1);

    public MaxIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Math.max(((Number) first).intValue(), ((Number) second).intValue());
    }
}
