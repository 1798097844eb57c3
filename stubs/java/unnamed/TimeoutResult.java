// Stand-in for the Kotlin standard library's Result.exceptionOrNull on a boxed result (TimeoutFailure is Result.Failure).
package unnamed;

public final class TimeoutResult {
    public static Throwable unwrap(Object result) {
        return result instanceof TimeoutFailure ? ((TimeoutFailure) result).exception : null;
    }

    /** A boxed Result: the value, or a TimeoutFailure. */
    public final Object value;
    /** The same value under the name BridgeScreensKt reads it by. */
    public final Object result;

    public TimeoutResult(Object value) {
        this.value = value;
        this.result = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return unwrap(result);
    }
}
