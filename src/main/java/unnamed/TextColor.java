package unnamed;

/**
 * The app's text colors under the names the settings and status screens read, as Compose colors:
 * the ARGB value in the high 32 bits. Where Palette has the color, it is Palette's.
 */
public final class TextColor {
    public static final long PRIMARY = Palette.textPrimary;
    public static final long SECONDARY = Palette.textSecondary;
    public static final long WARNING = 0xFFB26A00L << 32;

    private TextColor() {
    }
}
