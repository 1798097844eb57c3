// Stand-in for the Kotlin standard library's require failure: an IllegalArgumentException with the message.
package unnamed;

public final class Logger2 {
    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
