/*
 * A server record that lacks a field the client needs; the message names it.
 */
package unnamed;

public final class JsonFormatException extends RuntimeException {
    public final byte kind;

    public JsonFormatException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
