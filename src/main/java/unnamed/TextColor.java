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

    /** The same colors under the names UiComponents and ScreenContentLambda read. */
    public static final long primary = Palette.primary;
    public static final long secondary = Palette.secondary;
    public static final long secondaryText = Palette.textSecondary;
    public static final long error = Palette.error;
    public static final long onSurface = Palette.textPrimary;
    public static final long surfaceColor = Palette.panel;
    public static final long iconTint = Palette.border;
    public static final long onPrimary = 0xFFFFFFFFL << 32;
}
