/*
 * Suspend lambda that reports whether its int argument is greater than zero.
 */
package unnamed;

public final class PositiveCountSuspend extends ContinuationImpl3 implements ComposeFunction {
    public int count;

    public PositiveCountSuspend(int arity, ud0 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        // invoke builds a fresh instance through create, which stores the value in count, then
        // runs its body at once.
        return ((PositiveCountSuspend) create((ud0) obj2, value)).invokeSuspend(pq3.a);
    }

    @Override
    public final ud0 create(ud0 continuation, Object obj) {
        PositiveCountSuspend positiveCountSuspend = new PositiveCountSuspend(2, continuation);
        positiveCountSuspend.count = ((Number) obj).intValue();
        return positiveCountSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ah4.d(obj);
        // Zero and negative counts yield false; for example, count 3 yields true.
        return this.count > 0;
    }
}
