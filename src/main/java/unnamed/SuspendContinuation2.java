/*
 * Resumable state for ThresholdHolder.execute. On resume it stores the result, sets the sign bit
 * of label, and re-enters execute with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public Object data;
    public Object result;
    public int label;
    public final ThresholdHolder outer;

    public SuspendContinuation2(ThresholdHolder book, Continuation2 library) {
        super(library);
        this.outer = book;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
