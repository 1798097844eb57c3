// Stand-in for the Kotlin standard library's UninitializedPropertyAccessException (final there, so a RuntimeException of its own): a lateinit property read before it was set.
package unnamed;

public final class UninitializedPropertyException extends RuntimeException {
    public UninitializedPropertyException(String message) {
        super(message);
    }
}
