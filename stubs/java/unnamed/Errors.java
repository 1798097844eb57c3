// Stand-in for the Kotlin standard library's require(): a failed requirement with its message.
package unnamed;

public final class Errors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
