// Stand-in for Compose foundation's SizeKt (fillMaxWidth, height, size, widthIn) under its obfuscated name j73.
package unnamed;

/** Sizes are not measured here (the renderer is not rebuilt): each returns the chain it was given. */
public final class j73 {
    /** fillMaxSize's shared element */
    public static final r01 c = new FillModifier("fillMaxSize", 1.0F);

    /** heightIn(min, max) */
    public static z22 a(z22 modifier, float min, float max) {
        return modifier;
    }

    /** fillMaxWidth */
    public static z22 b(z22 modifier, float fraction) {
        return modifier;
    }

    /** height */
    public static z22 c(z22 modifier, float height) {
        return modifier;
    }

    /** size */
    public static z22 g(z22 modifier, float size) {
        return modifier;
    }

    /** widthIn with the defaults marked in mask */
    public static z22 k(z22 modifier, float max, int mask) {
        return modifier;
    }

    private j73() {
    }
}
