// Stand-in for the JSON library's JSONObject as EnvelopeCipher uses it: an ordered map of values (put takes the value first), read and written through org.json.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyValueMap {
    public final LinkedHashMap entries;

    public KeyValueMap() {
        this.entries = new LinkedHashMap();
    }

    public KeyValueMap(String json) {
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

    private JSONObject view() {
        return new JSONObject(this.entries);
    }

    public String get(String key) {
        try {
            return view().getString(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public int getInt(String key) {
        try {
            return view().getInt(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public long getLong(String key) {
        try {
            return view().getLong(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    /** The value as text, or defaultValue when it is missing or null. */
    public String getOrDefault(String key, String defaultValue) {
        Object value = this.entries.get(key);
        return value == null || JSONObject.NULL.equals(value) ? defaultValue : value.toString();
    }

    public boolean isNull(String key) {
        Object value = this.entries.get(key);
        return value == null || JSONObject.NULL.equals(value);
    }

    public void put(String value, String key) {
        this.entries.put(key, value);
    }

    public void putLong(long value, String key) {
        this.entries.put(key, Long.valueOf(value));
    }

    @Override
    public String toString() {
        return view().toString();
    }
}
