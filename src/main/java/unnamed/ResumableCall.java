/*
 * Continuation frame that, when resumed, stores the result and re-enters owner.resume with itself.
 */
package unnamed;

public final class ResumableCall extends ContinuationImpl {
    public CallFrame frame;
    public Object result;
    public int resumeState;
    public final CallOwner owner;

    public ResumableCall(CallOwner callOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = callOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower 31, so a state of 1
        // becomes 0x80000001.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
