/*
 * Continuation frame for ApiClient.getCommunities. invokeSuspend stores the resumed value in
 * result, sets the top bit of flags, and then calls getCommunities again with this frame.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public JsonParsing owner;
    public Object result;
    public int flags;
    public final ApiClient state;

    public SuspendingContinuation2(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.state = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.state.getCommunities(this);
    }
}
