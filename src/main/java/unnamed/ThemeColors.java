package unnamed;

/**
 * The app's fixed colors, as Compose colors: the ARGB value in the high 32 bits.
 */
public final class ThemeColors {
    public static final long error = 0xFFB3261EL << 32;
}
