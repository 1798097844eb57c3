/*
 * Converts packets to and from text in which one leading digit names the type and the rest is the
 * data, while byte-array data goes to the callback unchanged. Two static maps, built once,
 * translate between type names and digits.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class PacketCodec {

    public static final PacketTypeMap packetTypes;
    public static final HashMap packetTypesById;
    public static final Packet parserError;

    static {
        PacketTypeMap hashMap = new PacketTypeMap();
        hashMap.put("open", 0);
        hashMap.put("close", 1);
        hashMap.put("ping", 2);
        hashMap.put("pong", 3);
        hashMap.put("message", 4);
        hashMap.put("upgrade", 5);
        hashMap.put("noop", 6);
        packetTypes = hashMap;
        HashMap hashMap2 = new HashMap();
        packetTypesById = hashMap2;
        // Filled from the forward map, so each digit 0 to 6 looks up its type name.
        for (Map.Entry entry : ((Set<Map.Entry>) packetTypes.entrySet())) {
            packetTypesById.put(entry.getValue(), entry.getKey());
        }
        parserError = new Packet("parser error", "error");
    }

    public static Packet decodePacket(String str) {
        try {
            char charAt = str.charAt(0);
            int numericValue = Character.getNumericValue(charAt);
            // Only values below the map size, 0 to 6, are accepted; letters give 10 or more and
            // non-digits negative values, both ending in parserError. For example "4hi" decodes to
            // "message" with data "hi", and "2" to "ping" with null data.
            return (numericValue >= 0 && numericValue < packetTypesById.size())
                    ? str.length() > 1
                    ? new Packet(str.substring(1), (String) packetTypesById.get(numericValue))
                    : new Packet(null, (String) packetTypesById.get(numericValue))
                    : parserError;
        } catch (IndexOutOfBoundsException unused) {
            return parserError;
        }
    }

    public static void encodePacket(Packet packet, PacketCallback callback) {
        if (packet.data instanceof byte[]) {
            callback.call(packet.data);
        } else {
            Object obj = packet.data;
            // Null data adds nothing after the digit, so a bare ping encodes as "2".
            callback.call(String.valueOf(packetTypes.get(packet.type)) + (obj != null ? String.valueOf(obj) : ""));
        }
    }
}
