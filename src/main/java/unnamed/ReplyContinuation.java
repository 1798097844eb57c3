/*
 * Suspended state for StepRunner.run: on resumption it stores the result, sets the sign bit of
 * label to mark a resumed call, and re-enters run with itself.
 */
package unnamed;

public final class ReplyContinuation extends ContinuationImpl {
   public int label;
   public final StepRunner owner;
   public Object result;
   public ResultCallback pendingCallback;

   public ReplyContinuation(StepRunner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(0L, this);
   }
}
