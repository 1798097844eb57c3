// Stand-in for the JSON library's JSONObject (JSON-java): an ordered map of values; parsing and quoting go through org.json.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject {
    public static final Object NULL = JSONObject.NULL;
    public static final Object JSON_NULL = NULL;

    public final LinkedHashMap map;

    public JsonObject() {
        this.map = new LinkedHashMap();
    }

    /** org.json values become JsonObject and JsonArray, nested ones too; others stay as they are. */
    public static Object wrap(Object value) {
        try {
            if (value instanceof JSONObject) {
                JSONObject source = (JSONObject) value;
                JsonObject result = new JsonObject();
                Iterator keys = source.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    result.map.put(key, wrap(source.get(key)));
                }
                return result;
            }
            if (value instanceof JSONArray) {
                JSONArray source = (JSONArray) value;
                ArrayList items = new ArrayList(source.length());
                for (int i = 0; i < source.length(); i++) {
                    items.add(wrap(source.get(i)));
                }
                return new JsonArray(items);
            }
            return value;
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public Iterator keys() {
        return this.map.keySet().iterator();
    }

    /** The value as text, or defaultValue when it is missing or null. */
    public String getString(String key, String defaultValue) {
        Object value = this.map.get(key);
        return value == null || NULL.equals(value) ? defaultValue : value.toString();
    }

    public static String quote(String text) {
        return JSONObject.quote(text);
    }

    /** Rejects the numbers JSON cannot hold. */
    public static void testValidity(Object value) {
        if (value instanceof Double && (((Double) value).isInfinite() || ((Double) value).isNaN())
                || value instanceof Float && (((Float) value).isInfinite() || ((Float) value).isNaN())) {
            throw new JsonException("JSON does not allow non-finite numbers.");
        }
    }

    public static String valueToString(Object value) {
        try {
            if (value == null || NULL.equals(value)) {
                return "null";
            }
            if (value instanceof Number) {
                return JSONObject.numberToString((Number) value);
            }
            if (value instanceof Boolean || value instanceof JsonObject || value instanceof JsonArray) {
                return value.toString();
            }
            return JSONObject.quote(value.toString());
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Object entry : this.map.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(JSONObject.quote((String) e.getKey())).append(':').append(valueToString(e.getValue()));
        }
        return sb.append('}').toString();
    }
}
