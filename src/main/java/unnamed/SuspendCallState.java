/*
 * Continuation for ApiClient.logout: when resumed, it stores the result, sets the top bit of index
 * and calls logout again with itself.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {
    public Object result;
    public int index;
    public final ApiClient owner;

    public SuspendCallState(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.index |= Integer.MIN_VALUE;
        return this.owner.logout(this);
    }
}
