/*
 * A continuation for a suspended call. When resumed, it stores the result, sets bit 31 of
 * labelBits, and calls the owner's execute again with itself as the continuation, returning
 * whatever execute returns.
 */
package unnamed;

/**
 * Askıya alınan çağrının devamı; sonuç geldiğinde sahibinin gövdesini yeniden çalıştırır.
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public final SuspendTask owner;

    public Object result;

    public FlowHandle flow;

    public int labelBits;

    public SuspendingContinuation(SuspendTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits = labelBits | 1 << 31;
        return this.owner.execute(null, this);
    }
}
