// Stand-in for the JSON library's JSONObject under the name the realtime code uses: the JsonMap stand-in itself.
package unnamed;

public final class JsonPayload extends JsonMap {
    public JsonPayload() {
        super();
    }
}
