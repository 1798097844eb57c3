// Stand-in for the JSON library's JSONException (renamed), unchecked here so callers may declare or catch it freely.
package unnamed;

public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }
}
