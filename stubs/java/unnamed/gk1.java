// Stand-in for the JSON library's JSONObject (obfuscated): g is getLong, o is optString, handed on to org.json.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class gk1 extends JSONObject {
    public gk1(String json) throws JSONException {
        super(json);
    }

    public final long g(String key) throws JSONException {
        return getLong(key);
    }

    public final String o(String key, String fallback) {
        return optString(key, fallback);
    }
}
