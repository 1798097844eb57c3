// Stand-in for the Kotlin standard library's require failure: an IllegalArgumentException with the message; the KotlinNothingValueException the compiler throws after a call that never returns, and its NoWhenBranchMatchedException.
package unnamed;

public final class Logger2 {
    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A require failure under the name BiometricPrompt.PromptInfo.Builder's checks are called by. */
    public static void logError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An exhaustive when that matched no branch. */
    public static void logUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void reportUnexpected() {
        throw new kotlin.KotlinNothingValueException();
    }
}
