/*
 * Holds only constants. The private constructor keeps the class from being made into an object.
 */
package unnamed;

/**
 * The app's palette for its dark panels and cards, as Compose colors: the ARGB value in the high
 * 32 bits.
 */
public final class AppColors {
    /**
     * The L suffix makes the shift 64-bit; an int shifted by 32 stays unchanged. Example:
     * 0xFF0B0B0C becomes 0xFF0B0B0C00000000, with the low 32 bits zero. The value is negative as a
     * long because the 0xFF alpha fills the sign bit.
     */
    public static final long background = 0xFF0B0B0CL << 32;
    public static final long foreground = 0xFFF2F2F2L << 32;
    public static final long bodyText = 0xFFE4E4E7L << 32;
    public static final long textSecondary = 0xFFA1A1AAL << 32;
    public static final long subtleText = 0xFF8A8A93L << 32;
    public static final long mutedText = 0xFF71717AL << 32;
    public static final long hintText = 0xFF6B6B73L << 32;
    public static final long divider = 0xFF27272AL << 32;
    public static final long ghostBorder = 0xFF3F3F46L << 32;
    public static final long ghostIconBackground = 0xFF1C1C1FL << 32;
    public static final long cardBackground = 0xFF131316L << 32;
    public static final long cardBorder = 0xFF26262BL << 32;
    public static final long tileBackground = 0xFF141417L << 32;
    public static final long selectionBorder = 0xFFD4D4D8L << 32;
    public static final long iconBoxBackground = 0xFF1A1A1EL << 32;

    private AppColors() {
    }
}
