/*
 * Re-entry object for ApiClient.uploadImage: t keeps the incoming value in result, sets label's
 * top bit, then calls uploadImage(null, this) again.
 */
package unnamed;

public final class ContinuationWrapper extends wd0 {
    public Object result;
    public int label;
    public final ApiClient api;

    public ContinuationWrapper(ApiClient api, wd0 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return api.uploadImage(null, this);
    }
}
