// Stand-in for Compose UI's Color helpers (Color.Transparent, Color.copy(alpha)) on packed colors: the ARGB value in the high 32 bits.
package unnamed;

public final class ColorUtils {
    public static final long transparent = 0L;

    private ColorUtils() {
    }

    /** color with its alpha replaced by alpha (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        long rgb = color >>> 32 & 0xFFFFFFL;
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (a << 24 | rgb) << 32;
    }

    /** Color equality: the packed values are the same. */
    public static boolean equalsColor(long first, long second) {
        return first == second;
    }
}
