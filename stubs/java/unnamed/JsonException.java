// Stand-in for the JSON library's JSONException (unchecked, as in JSON-java).
package unnamed;

public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
