// Stand-in for the JSON library's JSONTokener (renamed): org.json's JSONTokener, with parsed objects and arrays given as JsonObject and JsonArray.
package unnamed;

import org.json.JSONException;
import org.json.JSONTokener;

public final class JsonTokener {
    private final JSONTokener tokener;

    public JsonTokener(String text) {
        this.tokener = new JSONTokener(text);
    }

    public final char nextClean() {
        try {
            return tokener.nextClean();
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public final void back() {
        tokener.back();
    }

    public final Object nextValue() {
        try {
            return JsonObject.fromOrgJson(tokener.nextValue());
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public final JsonException syntaxError(String message) {
        return new JsonException(message + tokener);
    }
}
