// Stand-in for socket.io-client's Socket (renamed): hands on to a real io.socket Socket. The app's payloads are its copied JSONObject (JsonMap, JsonPayload), so they are turned into org.json on the way out and back on the way in.
package unnamed;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionSocket {
    public final Socket socket;

    public SessionSocket(Socket socket) {
        this.socket = socket;
    }

    public boolean getConnected() {
        return this.socket.connected();
    }

    public SessionSocket on(String event, Emitter.Listener listener) {
        // Unlike socket.io-client, which hands listeners the org.json values as they arrive, this
        // stub hands them arguments already turned into JsonPayload and JsonList by fromJson.
        this.socket.on(event, args -> listener.call(fromJson(args)));
        return this;
    }

    public SessionSocket emit(String event, Object... args) {
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Only top-level JsonMap arguments are turned into org.json before the real emit;
            // every other argument goes through unchanged.
            out[i] = arg instanceof JsonMap ? ((JsonMap) arg).toJson() : arg;
        }
        this.socket.emit(event, out);
        return this;
    }

    public SessionSocket emitEvent(String event, Object... args) {
        return emit(event, args);
    }

    /** emit under the name the cover-traffic loop sends its noise by. */
    public SessionSocket send(String event, Object... args) {
        return emit(event, args);
    }

    public SessionSocket connect() {
        this.socket.connect();
        return this;
    }

    public SessionSocket disconnect() {
        this.socket.disconnect();
        return this;
    }

    public SessionSocket off() {
        this.socket.off();
        return this;
    }

    static Object[] fromJson(Object[] args) {
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            out[i] = fromJson(args[i]);
        }
        return out;
    }

    static Object fromJson(Object value) {
        if (value instanceof JSONObject) {
            JSONObject source = (JSONObject) value;
            JsonPayload map = new JsonPayload();
            Iterator keys = source.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                map.entries.put(key, fromJson(source.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            java.util.ArrayList items = new java.util.ArrayList();
            for (int i = 0; i < source.length(); i++) {
                items.add(fromJson(source.opt(i)));
            }
            return new JsonList(items);
        }
        return value;
    }
}
