/*
 * A continuation that keeps the value it is resumed with and hands itself back to ve4.a.
 */
package unnamed;

public final class ResultHolderContinuation extends wd0 {
    public Object result;
    public int label;

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // ve4.a receives this object after result and the flagged label have been set.
        ve4.a(this);
        return of0.COROUTINE_SUSPENDED;
    }

    public ResultHolderContinuation(ud0 continuation) {
        super(continuation);
    }
}
