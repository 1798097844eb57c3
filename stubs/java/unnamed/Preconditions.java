// Stand-in for the Kotlin standard library's require() failures.
package unnamed;

public final class Preconditions {
    public static void rejectArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void rejectValue(String message) {
        throw new IllegalArgumentException(message);
    }
}
