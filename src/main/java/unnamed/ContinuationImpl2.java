/*
 * Continuation frame for ApiClient.respondFriendRequest: when resumed, it records the result,
 * flags its state and calls that method again with this frame so the call can continue from where
 * it suspended.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationImpl {
    public final ApiClient api;
    public int state;
    public Object value;

    public ContinuationImpl2(
            final ApiClient yourClassReceiver,
            final ContinuationImpl continuation
    ) {
        super(continuation);
        this.api = yourClassReceiver;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.value = result;
        // Setting the sign bit marks the frame as resumed, which is how Kotlin suspend functions
        // tell a re-entry from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.api.respondFriendRequest(0L, false, this);
    }
}
