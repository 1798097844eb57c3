// Stand-in for Compose foundation's PaddingKt (Modifier.padding overloads) under its obfuscated name ee4.
package unnamed;

/** Padding is not laid out here (the renderer is not rebuilt): each returns the chain it was given. */
public final class ee4 {
    /** padding(all) */
    public static z22 g(z22 modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical) */
    public static z22 h(z22 modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** padding(horizontal, vertical) with the defaults marked in mask */
    public static z22 i(z22 modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    /** padding(start, top, end, bottom) */
    public static z22 j(z22 modifier, float start, float top, float end, float bottom) {
        return modifier;
    }

    /** padding(start, top, end, bottom) with the defaults marked in mask */
    public static z22 k(z22 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }

    private ee4() {
    }
}
