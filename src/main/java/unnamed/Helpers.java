/*
 * Small shared helpers: string joining, the app's canonical JSON writer as TunnelEnvelope names it,
 * and the JSON field readers the API client's parsers use.
 * The require readers throw ApiParseException naming the missing field; the optional reader gives
 * null for a missing, null or empty value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Helpers {
    public static String concat(String first, String second) {
        return first.concat(second);
    }

    /** A preference key: the prefix followed by the id, "trusted:42". */
    public static String prefixed(long id, String prefix) {
        return prefix + id;
    }

    /** A JsonMap written by KeyCodec.formatJsonValue. */
    public static String toJsonValue(JsonMap map) {
        return KeyCodec.formatJsonValue(JsonObject.wrap(map.toJson()));
    }

    public static JsonObject requireObject(JsonObject json, String key) {
        JsonObject value = json.getObject(key);
        if (value == null) {
            throw new ApiParseException("eksik nesne: " + key);
        }
        return value;
    }

    public static long requireLongId(JsonObject json) {
        if (json.isNull("id")) {
            throw new ApiParseException("eksik alan: id");
        }
        return json.getLong("id");
    }

    /** A missing, null or empty string throws. */
    public static String requireString(JsonObject json, String key) {
        String value = optionalString(json, key);
        if (value == null) {
            throw new ApiParseException("eksik alan: " + key);
        }
        return value;
    }

    public static String optionalString(JsonObject json, String key) {
        if (json.isNull(key)) {
            return null;
        }
        String value = json.optString(key, "");
        return value.length() > 0 ? value : null;
    }

    /**
     * Applies the transformer to every object of the array, in order; entries that are not objects
     * and null results are left out, and a missing array gives an empty list.
     */
    public static <T> List<T> mapList(JsonArray array, Function1<? super JsonObject, ? extends T> transformer) {
        ArrayList<T> result = new ArrayList<>();
        if (array == null) {
            return result;
        }
        int size = array.values.size();
        for (int i = 0; i < size; i++) {
            Object item = array.opt(i);
            if (!(item instanceof JsonObject)) {
                continue;
            }
            T mapped = transformer.invoke((JsonObject) item);
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    /** Another name callers use for optionalString. */
    public static String optionalStringField(JsonObject json, String key) {
        return optionalString(json, key);
    }

    /** The message signature check, as the message mapper names it: Cryptography.verifySignatures. */
    public static Boolean verifySignatures(byte[] payload, OptionalSignerKeys signatures, SignerKeys keys) {
        return Cryptography.verifySignatures(payload, signatures, keys);
    }

    /** Sets a new layout node's composite key hash, then runs its reuse block (Compose's node setters). */
    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer composer2, NodeBlock reuse) {
        Updater.setKeyHash(composer, keyHash, setKeyHash);
        Updater.apply(composer2, reuse);
    }

    /** The key-hash and apply setters of a layout node, under the name HomeScreenContent calls them by. */
    public static void updateKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer composer2, NodeSetterLayout apply) {
        Updater.setKeyHash(composer, keyHash, setKeyHash);
        Updater.apply(composer2, apply);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
