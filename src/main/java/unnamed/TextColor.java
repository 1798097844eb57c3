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
    /** A text field's outline when unfocused, and a disabled field's text (FieldComposablesKt). */
    public static final long outline = Palette.border;
    public static final long disabled = Palette.muted;

    /** The same colors under the names KeyVerificationContent reads: text, warning and secondary. */
    public static final long b = Palette.textPrimary;
    public static final long A = Palette.error;
    public static final long w = Palette.textSecondary;

    /** The avatar's colors: its frames' rings, its background and its letter. */
    public static final long primaryRing = 0xFF6750A4L << 32;
    public static final long secondaryRing = 0xFF625B71L << 32;
    public static final long tertiaryRing = 0xFF7D5260L << 32;
    public static final long neonColor = 0xFF00E5FFL << 32;
    public static final long hoverOutlineColor = Palette.border;
    public static final long avatarBackground = Palette.buttonFill;
    public static final long initialTextColor = Palette.textPrimary;
    public static final long surface = Palette.panel;
    public static final long surfaceVariant = Palette.border;

    /** The colors under the names ComposeContent reads: text, strong text, an off status dot, quiet text. */
    public static final long foreground = Palette.textPrimary;
    public static final long emphasis = Palette.primary;
    public static final long inactive = Palette.subtle;
    public static final long muted = Palette.muted;
    /** A text field's placeholder (DispatchLambda). */
    public static final long hint = Palette.subtle;

    /** A card's background, under the name CommunityUi reads. */
    public static final long cardBackground = AppColors.cardBackground;
    /** The chat's colors (MessageComposables): own bubbles and actions, text on them, a received bubble, the input bar, notices. */
    public static final long accent = Palette.unreadDot;
    public static final long onAccent = onPrimary;
    public static final long bubble = Palette.itemBackground;
    public static final long border = Palette.border;
    public static final long inputBackground = Palette.panel;
    public static final long highlight = tertiaryRing;
    public static final long warning = WARNING;
}
