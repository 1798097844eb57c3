// Stand-in for the JSON library's JSONObject under the name MessageApi uses: the JsonObject stand-in, with its number puts.
package unnamed;

public final class JsonBody extends JsonObject {
    public JsonBody() {
        super();
    }

    public JsonBody(String text) {
        super(text);
    }

    public void put(Object value, String key) {
        putString(value, key);
    }

    public void putInt(int value, String key) {
        putString(Integer.valueOf(value), key);
    }

    public void putNumber(Number value, String key) {
        putString(value, key);
    }

    public void putNumber(long value, String key) {
        putString(Long.valueOf(value), key);
    }
}
