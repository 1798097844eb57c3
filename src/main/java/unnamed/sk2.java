/*
 * Throws IllegalStateException with the given message, so a call never returns normally.
 */
package unnamed;

public abstract class sk2 {
    public static final void a(String message) {
        throw new IllegalStateException(message);
    }
}
