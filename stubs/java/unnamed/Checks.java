// Stand-in for the Kotlin standard library's require() and check() failures, and kotlin.ResultKt.throwOnFailure.
package unnamed;

public final class Checks {
    /** A failed require(). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** A coroutine's resumed result: rethrows the failure it holds. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed check(). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
