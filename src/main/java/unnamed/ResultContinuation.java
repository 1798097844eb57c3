/*
 * Suspension state for a VaultSession's autoUnlockCheck: resuming stores the result and calls that
 * method again with this continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public final VaultSession session;
    public Object result;
    public UnlockState state;
    public int label;

    public ResultContinuation(VaultSession unlockAndVerify, ContinuationImpl continuation) {
        super(continuation);
        this.session = unlockAndVerify;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.session.autoUnlockCheck(this);
    }
}
