// Stand-in for Google Play services' Task (renamed): a result that is already there.
package unnamed;

public final class AsyncResult {
    public final Object result;

    public AsyncResult(Object result) {
        this.result = result;
    }
}
