// Stand-in for Google Play services' Tasks.forResult: a task completed with the value.
package unnamed;

public final class AsyncResults {
    public static AsyncResult completed(Object value) {
        return new AsyncResult(value);
    }
}
