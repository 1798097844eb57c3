// Stand-in for Compose UI's TextUnit helpers (the .sp extension): a packed text unit, its type in the high bits and the float value in the low 32.
package unnamed;

public final class TextUnits {
    /** The type bits of an sp unit. */
    public static final long SP = 0x100000000L;

    private TextUnits() {
    }

    public static long sp(double value) {
        return SP | (long) Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL;
    }
}
