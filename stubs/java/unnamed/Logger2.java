// Stand-in for the Kotlin standard library's require failure: an IllegalArgumentException with the message; and the KotlinNothingValueException the compiler throws after a call that never returns.
package unnamed;

public final class Logger2 {
    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A require failure under the name BiometricPrompt.PromptInfo.Builder's checks are called by. */
    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportUnexpected() {
        throw new kotlin.KotlinNothingValueException();
    }
}
