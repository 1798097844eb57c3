/*
 * Resumes a suspended joinCommunity call. The resumed value is stored in input, then joinCommunity
 * is re-entered with this continuation so it can pick up from the fields kept here.
 */
package unnamed;

public final class JoinCommunityContinuation extends ContinuationBase {
   public Object input;
   public Sentinel state;
   public int flags;
   public Helpers owner;
   public final CommunityApi outer;

   public JoinCommunityContinuation(CommunityApi outer, ContinuationBase completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // mark the call as resumed
      this.flags |= Integer.MIN_VALUE;
      return this.outer.joinCommunity(0L, this);
   }
}
