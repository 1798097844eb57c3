// Stand-in for the Kotlin standard library's error(): throws IllegalStateException with the message.
package unnamed;

public final class Logger {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
