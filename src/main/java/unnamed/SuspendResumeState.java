/*
 * Continuation frame for SuspendCall.run: on resume it stores the result, sets the top bit of
 * label and calls run again with itself as the continuation.
 */
package unnamed;

public final class SuspendResumeState extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SuspendCall.run(null, null, this);
    }
    public SuspendResumeState(Continuation continuation) {
        super(continuation);
    }

}
