/*
 * Encoder picked by a kind byte: MAP_ENTRY writes a map entry's key and value through the given
 * ValueWriter, while FAILING rejects every object it receives.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements da2 {
    public static final MapEntryEncoder MAP_ENTRY;
    public static final MapEntryEncoder FAILING;
    public final byte kind;

    static {
        MAP_ENTRY = new MapEntryEncoder((byte) 0);
        FAILING = new MapEntryEncoder((byte) 1);
    }

    public MapEntryEncoder(byte b) {
        this.kind = b;
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Any kind other than 0 reaches default and throws cw0 naming the value's class.
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                ValueWriter valueWriter = (ValueWriter) obj2;
                valueWriter.writeObject(EntryFields.KEY, entry.getKey());
                valueWriter.writeObject(EntryFields.VALUE, entry.getValue());
                break;
            default:
                // String.valueOf covers classes with no canonical name, such as anonymous ones,
                // which appear as the text null.
                throw new cw0("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
        }
    }
}
