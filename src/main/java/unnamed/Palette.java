/*
 * Long constants for screen colours, each an opaque ARGB value moved into the high half; some
 * names reuse another's value.
 */
package unnamed;

/**
 * The colors of the app's own screens, as Compose colors: the ARGB value in the high 32 bits.
 */
public final class Palette {
    /**
     * For example, 0xFF1C1B1FL << 32 gives 0xFF1C1B1F00000000, with the low 32 bits zero.
     */
    public static final long textPrimary = 0xFF1C1B1FL << 32;
    public static final long textSecondary = 0xFF49454FL << 32;
    public static final long muted = 0xFF79747EL << 32;
    public static final long error = ThemeColors.error;
    /**
     * primary, secondary and subtle copy the three text colours, so editing one of those changes
     * its alias too.
     */
    public static final long primary = textPrimary;
    public static final long secondary = textSecondary;
    public static final long subtle = muted;
    public static final long timestamp = 0xFF938F99L << 32;
    public static final long background = 0xFFFFFBFEL << 32;
    public static final long panel = 0xFFF4EFF4L << 32;
    public static final long topBar = 0xFFFFFBFEL << 32;
    public static final long itemBackground = 0xFFF7F2FAL << 32;
    public static final long buttonFill = 0xFFE8DEF8L << 32;
    public static final long border = 0xFFCAC4D0L << 32;
    public static final long unreadDot = 0xFF6750A4L << 32;

    private Palette() {
    }
}
