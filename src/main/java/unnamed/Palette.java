package unnamed;

/**
 * The app's text colors, as Compose colors: the ARGB value in the high 32 bits.
 */
public final class Palette {
    public static final long textPrimary = 0xFF1C1B1FL << 32;
    public static final long textSecondary = 0xFF49454FL << 32;
    public static final long muted = 0xFF79747EL << 32;
    public static final long error = ThemeColors.error;

    private Palette() {
    }
}
