/*
 * Wraps Math.max on ints as a two-argument operator; the shared INSTANCE is registered with arity
 * 2 under IntMath's max(II)I.
 */
package unnamed;

public final class IntMaxOperator extends IntBinaryOperatorBase implements BinaryOperator {
   public static final IntMaxOperator INSTANCE = new IntMaxOperator(2, IntMath.class, "max", "max(II)I", 1);

   public IntMaxOperator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object apply(Object first, Object second) {
      // Both arguments must be Numbers, and intValue truncates them, so 2.9 and 2 give 2.
      return Math.max(((Number)first).intValue(), ((Number)second).intValue());
   }
}
