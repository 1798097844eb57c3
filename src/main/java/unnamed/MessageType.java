/*
 * Enumerates message kinds, each storing a byte code that wireValue returns widened to int.
 */
package unnamed;

public enum MessageType implements WireEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final byte value;

    MessageType(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int wireValue() {
        return value;
    }
}
