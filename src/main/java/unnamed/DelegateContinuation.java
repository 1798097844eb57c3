/*
 * Holds the suspension state for one suspend step. invokeSuspend records the input, marks the
 * label and re-enters the delegate with this object.
 */
package unnamed;

public final class DelegateContinuation extends Continuation2 {
   public SuspendStep stash;
   public int label;
   public Object result;
   public Object input;
   public final SuspendStep delegate;

   public DelegateContinuation(SuspendStep delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      // The sign bit marks that this call resumes a suspended run.
      this.label |= Integer.MIN_VALUE;
      // null is passed as the first argument, so this continuation carries the state.
      return this.delegate.resume(null, this);
   }
}
