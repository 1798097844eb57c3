// Stand-in for the Kotlin standard library's reflective Throwable.addSuppressed lookup.
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveSuppression {
    /** Throwable.addSuppressed(Throwable), or null where it is missing. */
    public static final Method addSuppressedMethod = lookUp();

    private ReflectiveSuppression() {
    }

    private static Method lookUp() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
