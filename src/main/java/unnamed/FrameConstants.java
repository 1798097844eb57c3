/*
 * Holds shared zero defaults: an int zero and LongPacker.pack of four zeros.
 */
package unnamed;

public abstract class FrameConstants {
    public static final int ZERO_INT;
    public static final long PACKED_DEFAULT;

    static {
        ZERO_INT = 0;
        PACKED_DEFAULT = LongPacker.pack(0, 0, 0, 0);
    }
}
