// Stand-in for the JSON library's JSONObject as TunnelEnvelope and the socket handlers use it: an ordered map of values (put takes the value first), read and written through org.json.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMap {
    public static final Object NULL_VALUE = JSONObject.NULL;

    public final LinkedHashMap entries;

    public JsonMap() {
        this.entries = new LinkedHashMap();
    }

    public JsonMap(String json) {
        this();
        try {
            JSONObject source = new JSONObject(json);
            Iterator keys = source.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                this.entries.put(key, source.get(key));
            }
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    /**
     * Unlike org.json's put, a null value is kept here instead of removing the key: get then
     * throws and isNull gives true, and toJson drops it. Non-finite numbers are not refused here;
     * they fail only when toJson hands them to org.json.
     */
    public void put(Object value, String key) {
        this.entries.put(key, value);
    }

    public void putField(Object value, String key) {
        put(value, key);
    }

    public void putString(String value, String key) {
        put(value, key);
    }

    public Object get(String key) {
        Object value = this.entries.get(key);
        if (value == null) {
            throw new JsonException("JSONObject[" + JSONObject.quote(key) + "] not found.");
        }
        return value;
    }

    public boolean isNull(String key) {
        Object value = this.entries.get(key);
        return value == null || value == NULL_VALUE;
    }

    /** The number under key, or a numeric string; anything else throws JsonException. */
    public long getLong(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            throw new JsonException("JSONObject[" + JSONObject.quote(key) + "] is not a long.");
        }
    }

    /** The object under key, or null when there is none or it is not an object. */
    public JsonMap getObject(String key) {
        // The string constructor keeps nested objects as org.json JSONObject values, not as
        // JsonMap, so this gives null for them, where org.json's optJSONObject would return the
        // nested object.
        Object value = this.entries.get(key);
        return value instanceof JsonMap ? (JsonMap) value : null;
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        if ("true".equalsIgnoreCase(value.toString())) {
            return true;
        }
        if ("false".equalsIgnoreCase(value.toString())) {
            return false;
        }
        throw new JsonException("JSONObject[" + JSONObject.quote(key) + "] is not a Boolean.");
    }

    public int getInt(String key) {
        return (int) getLong(key);
    }

    public long readLong(String key) {
        return getLong(key);
    }

    public Long getLongValue(String key) {
        return Long.valueOf(getLong(key));
    }

    public String optString(String key, String fallback) {
        Object value = this.entries.get(key);
        return value == null || value == NULL_VALUE ? fallback : value.toString();
    }

    public String getString(String key, String fallback) {
        return optString(key, fallback);
    }

    public void putInt(int value, String key) {
        this.entries.put(key, Integer.valueOf(value));
    }

    public void putLong(long value, String key) {
        this.entries.put(key, Long.valueOf(value));
    }

    /** The map as org.json values, nested maps and lists too. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Object entry : this.entries.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                Object value = e.getValue();
                if (value instanceof JsonMap) {
                    value = ((JsonMap) value).toJson();
                } else if (value instanceof JsonList) {
                    value = new JSONArray(((JsonList) value).items);
                }
                json.put((String) e.getKey(), value);
            }
        } catch (JSONException e) {
            throw new JsonException(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
