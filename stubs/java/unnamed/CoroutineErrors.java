// Stand-in for the Kotlin standard library's throw helpers (require, check, error, when without a match) and its warning log.
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

public final class CoroutineErrors {
    /** Kotlin's error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over a sealed type that matched no branch. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require(): the message is the requirement's. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs the message as a warning; the caller goes on. */
    public static void log(String message) {
        Log.w("ElvaDex", message);
    }

    public static void report(String message) {
        Log.w("ElvaDex", message);
    }
}
