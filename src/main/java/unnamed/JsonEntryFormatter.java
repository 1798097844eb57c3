/*
 * Formats one entry of a JSON container for KeyCodec.formatJsonValue; the kind byte picks the
 * container. Kind 1 turns an object key into the quoted key, a colon and the formatted value.
 * Kind 2 turns an array index into the formatted element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JsonEntryFormatter implements Function1 {
    public final Object container;
    public final byte kind;

    public JsonEntryFormatter(Object container, byte kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        switch (this.kind) {
            case 1: {
                String key = (String) entry;
                Object value = ((JsonObject) this.container).map.get(key);
                return JsonObject.quote(key) + ":" + KeyCodec.formatJsonValue(value);
            }
            case 2: {
                int index = ((Number) entry).intValue();
                return KeyCodec.formatJsonValue(((JsonArray) this.container).values.get(index));
            }
            default:
                throw new IllegalStateException("JsonEntryFormatter kind " + this.kind);
        }
    }
}
