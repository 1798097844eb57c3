// Stand-in for the Kotlin standard library's string template concatenation of three parts and Int.coerceIn, and Compose's animation duration scale of a coroutine context.
package unnamed;

public final class MathUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** value kept within [minimum, maximum]. */
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    /** The context's MotionDurationScale factor; the stand-in runtime runs no animations, so 1. */
    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        return 1.0F;
    }
}
