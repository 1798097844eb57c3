/*
 * A server answer that lacks a field or object the client needs; the message names it.
 */
package unnamed;

public final class ApiParseException extends RuntimeException {
    public ApiParseException(String message) {
        super(message);
    }
}
