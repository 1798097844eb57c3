// Stand-in for the JSON library's JSONObject (JSON-java): an ordered map of values; parsing and quoting go through org.json, nested objects and arrays held as JsonObject and JsonArray.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonObject {
    public static final Object NULL = JSONObject.NULL;
    public static final Object JSON_NULL = NULL;

    public final LinkedHashMap map;
    /** The same map under the other name callers read it by. */
    public final LinkedHashMap values;

    public JsonObject() {
        this.map = new LinkedHashMap();
        this.values = this.map;
    }

    /** Parses a JSON object text; anything else throws JsonException. */
    public JsonObject(String text) {
        this();
        Object value;
        try {
            value = new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
        if (!(value instanceof JSONObject)) {
            throw new JsonException("A JSONObject text must begin with '{'");
        }
        copyFrom((JSONObject) value);
    }

    private void copyFrom(JSONObject source) {
        Iterator<String> names = source.keys();
        while (names.hasNext()) {
            String name = names.next();
            this.map.put(name, wrap(source.opt(name)));
        }
    }

    /** org.json values become JsonObject and JsonArray, nested ones too; others stay as they are. */
    public static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            JsonObject object = new JsonObject();
            object.copyFrom((JSONObject) value);
            return object;
        }
        if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            JsonArray array = new JsonArray();
            for (int i = 0; i < source.length(); i++) {
                array.put(wrap(source.opt(i)));
            }
            return array;
        }
        return value;
    }

    public static String quote(String text) {
        return JSONObject.quote(text);
    }

    /** Rejects the numbers JSON cannot hold. */
    public static void testValidity(Object value) {
        if (value instanceof Double && (((Double) value).isInfinite() || ((Double) value).isNaN())) {
            throw new JsonException("JSON does not allow non-finite numbers.");
        }
        if (value instanceof Float && (((Float) value).isInfinite() || ((Float) value).isNaN())) {
            throw new JsonException("JSON does not allow non-finite numbers.");
        }
    }

    public static String valueToString(Object value) {
        if (value == null || value == NULL) {
            return "null";
        }
        if (value instanceof JsonObject || value instanceof JsonArray) {
            return value.toString();
        }
        if (value instanceof Number) {
            testValidity(value);
            try {
                return JSONObject.numberToString((Number) value);
            } catch (JSONException e) {
                throw new JsonException(e.getMessage());
            }
        }
        if (value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            object.map.putAll((Map) value);
            return object.toString();
        }
        if (value instanceof Collection) {
            return new JsonArray((Collection) value).toString();
        }
        return JSONObject.quote(value.toString());
    }

    public final Object opt(String key) {
        return key == null ? null : this.map.get(key);
    }

    private Object require(String key) {
        Object value = opt(key);
        if (value == null) {
            throw new JsonException("JSONObject[" + JSONObject.quote(key) + "] not found.");
        }
        return value;
    }

    public final boolean isNull(String key) {
        Object value = opt(key);
        return value == null || value == NULL;
    }

    public final Iterator<String> keys() {
        return ((java.util.Set<String>) this.map.keySet()).iterator();
    }

    public final boolean getBoolean(String key) {
        Object value = require(key);
        if (Boolean.FALSE.equals(value) || (value instanceof String && ((String) value).equalsIgnoreCase("false"))) {
            return false;
        }
        if (Boolean.TRUE.equals(value) || (value instanceof String && ((String) value).equalsIgnoreCase("true"))) {
            return true;
        }
        throw new JsonException("JSONObject[" + JSONObject.quote(key) + "] is not a Boolean.");
    }

    /** Kotlin callers' name for getBoolean. */
    public final boolean getBool(String key) {
        return getBoolean(key);
    }

    private Number number(String key) {
        Object value = require(key);
        try {
            return value instanceof Number ? (Number) value : Double.valueOf((String) value);
        } catch (Exception e) {
            throw new JsonException("JSONObject[" + JSONObject.quote(key) + "] is not a number.");
        }
    }

    public final long getLong(String key) {
        Object value = require(key);
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return number(key).longValue();
    }

    public final int getInt(String key) {
        return number(key).intValue();
    }

    /** The long under key, or 0 when it is missing or not a number. */
    public final long optLong(String key) {
        try {
            return getLong(key);
        } catch (Exception e) {
            return 0L;
        }
    }

    /** The number under key as a long, or null when it is missing or not a number. */
    public final Long getLongField(String key) {
        try {
            return getLong(key);
        } catch (Exception e) {
            return null;
        }
    }

    public final String getString(String key) {
        Object value = require(key);
        if (value instanceof String) {
            return (String) value;
        }
        throw new JsonException("JSONObject[" + JSONObject.quote(key) + "] not a string.");
    }

    /** The value under key as text; the fallback when it is missing or null. */
    public final String optString(String key, String fallback) {
        Object value = opt(key);
        return value == null || value == NULL ? fallback : value.toString();
    }

    /** Another name callers use for optString. */
    public final String getString(String key, String fallback) {
        return optString(key, fallback);
    }

    public final Number getNumber(String key) {
        return number(key);
    }

    /** Kotlin callers' name for optString. */
    public final String getStringOr(String key, String fallback) {
        return optString(key, fallback);
    }

    /** The object under key, or null when there is none. */
    public final JsonObject getObject(String key) {
        Object value = opt(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    /** getObject under the name other callers use (org.json's optJSONObject). */
    public final JsonObject optObject(String key) {
        return getObject(key);
    }

    /** The array under key, or null when there is none. */
    public final JsonArray getArray(String key) {
        Object value = opt(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    /** Stores value under key (value first); a null value removes the key. */
    public final JsonObject putString(Object value, String key) {
        if (key == null) {
            throw new NullPointerException("Null key.");
        }
        if (value == null) {
            this.map.remove(key);
        } else {
            testValidity(value);
            this.map.put(key, value);
        }
        return this;
    }

    public final JsonObject putBool(String key, boolean value) {
        return putString(Boolean.valueOf(value), key);
    }

    public final JsonObject putLong(long value, String key) {
        return putString(Long.valueOf(value), key);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (Object entry : this.map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (!first) {
                sb.append(',');
            }
            first = false;
            sb.append(JSONObject.quote(e.getKey().toString()));
            sb.append(':');
            sb.append(valueToString(e.getValue()));
        }
        sb.append('}');
        return sb.toString();
    }

    /** Another name callers use for getLongField. */
    public final Long getLongOrNull(String key) {
        return getLongField(key);
    }

    /** Another name callers use for getObject. */
    public final JsonObject getObjectOrNull(String key) {
        return getObject(key);
    }
}
