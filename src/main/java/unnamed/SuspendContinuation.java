/*
 * A continuation that stores the resumed result and sets the sign bit of label to mark that it is
 * resuming. It then calls getGroupMembers again with zero arguments, passing itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
   public Object result;
   public int label;
   public RemoteApi channelInternal;
   public final RemoteApi next;

   public SuspendContinuation(RemoteApi receiver, Continuation2 completion) {
      super(completion);
      this.next = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.next.getGroupMembers(0L, 0L, this);
   }
}
