/*
 * Reads binary fields of socket payloads: Socket.IO hands binary attachments over as byte arrays
 * inside the event's object. Anything else under the key (absent, null, text) reads as null.
 */
package unnamed;

public final class JsonBinary {
    public static byte[] readBytes(JsonMap data, String key) {
        Object value = data.entries.get(key);
        return value instanceof byte[] ? (byte[]) value : null;
    }
}
