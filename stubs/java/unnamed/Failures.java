// Stand-in for the Kotlin standard library's and AndroidX's throw helpers (require, check, error).
package unnamed;

public final class Failures {
    /** A failed check() with no message of its own. */
    public static void raise() {
        throw new IllegalStateException("Check failed.");
    }

    /** Kotlin's error(message). */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The message is the parts joined in order. */
    public static void illegalState(String first, Object second, String third, Object fourth, String fifth) {
        throw new IllegalStateException(first + second + third + fourth + fifth);
    }

    /** A required value that is null. */
    public static void invalid(String message) {
        throw new NullPointerException(message);
    }

    /** A failed require() whose message ends with the value: the prefix comes first. */
    public static void throwWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
