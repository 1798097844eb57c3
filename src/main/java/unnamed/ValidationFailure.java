/*
 * A message record from the server that lacks a required field or object; the message names it.
 */
package unnamed;

public final class ValidationFailure extends RuntimeException {
    public final byte kind;

    public ValidationFailure(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
