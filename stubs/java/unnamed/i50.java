// Stand-in for Compose UI's Color (companion constants and copy) under its obfuscated name i50; a color is a long with the ARGB value in its high 32 bits.
package unnamed;

public final class i50 {
    /** Color.Black */
    public static final long b = 0xFF000000L << 32;
    /** Color.Transparent */
    public static final long f = 0L;

    /** copy(alpha): color with its alpha replaced by alpha (0 to 1). */
    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }

    private i50() {
    }
}
