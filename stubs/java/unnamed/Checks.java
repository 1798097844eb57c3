// Stand-in for the Kotlin standard library's require() and check() failures.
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

    /** A failed check(). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
