/*
 * A message record from the server that lacks a required field; the message names it.
 */
package unnamed;

public final class JsonError extends RuntimeException {
    public final byte kind;

    public JsonError(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
