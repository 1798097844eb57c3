// Stand-in for the Kotlin standard library's and coroutines' throw helpers (require, check, error, when without a match), its warning log and CoroutineScope.isActive.
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineErrors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed require(): the message is the requirement's. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over a sealed type that matched no branch. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** Logs the message as a warning; the caller goes on. */
    public static void log(String message) {
        Log.w("ElvaDex", message);
    }

    public static void report(String message) {
        Log.w("ElvaDex", message);
    }

    public static void logWarning(String message) {
        Log.w("ElvaDex", message);
    }

    public static void logError(String message) {
        Log.e("ElvaDex", message);
    }
}
