/*
 * A KindedError subclass that passes its message and kind byte through unchanged.
 */
package unnamed;

public final class ErrorWithKind extends KindedError {
    public ErrorWithKind(final String message, final byte errorKind)  {
        super(message, errorKind);
    }
}
