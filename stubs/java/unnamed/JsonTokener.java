// Stand-in for the JSON library's JSONTokener; reads through org.json's JSONTokener and gives nested objects and arrays as JsonObject and JsonArray.
package unnamed;

import org.json.JSONException;
import org.json.JSONTokener;

public class JsonTokener {
    public final JSONTokener tokener;

    public JsonTokener(String source) {
        this.tokener = new JSONTokener(source);
    }

    public char nextClean() {
        try {
            return this.tokener.nextClean();
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public void back() {
        this.tokener.back();
    }

    public Object nextValue() {
        try {
            return JsonObject.wrap(this.tokener.nextValue());
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public JsonException syntaxError(String message) {
        return new JsonException(this.tokener.syntaxError(message));
    }
}
