// Stand-in for the app's canonical JSON writer as TunnelEnvelope names it: a JsonMap written by KeyCodec.formatJsonValue.
package unnamed;

public final class Helpers {
    public static String toJsonValue(JsonMap map) {
        return KeyCodec.formatJsonValue(JsonObject.wrap(map.toJson()));
    }
}
