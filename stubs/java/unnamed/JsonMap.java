// Stand-in for the JSON library's JSONObject as TunnelEnvelope uses it: an ordered map of values (put takes the value first), read and written through org.json.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMap {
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

    public void put(Object value, String key) {
        this.entries.put(key, value);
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
