/*
 * Suspended state for StateSyncContinuation.invoke that keeps the pending call and result across a
 * suspension. On resumption it stores the result, marks label with the sign bit and calls invoke
 * again with itself.
 */
package unnamed;

public final class EntryContinuation extends ContinuationImpl {
   public int label;
   public final StateSyncContinuation owner;
   public Object result;
   public StateSyncContinuation pendingCall;
   public Object pendingResult;

   public EntryContinuation(StateSyncContinuation owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
