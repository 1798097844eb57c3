// Stand-in for Compose UI's ClipKt (Modifier.clip(shape)) under its obfuscated name xc4.
package unnamed;

/** Nothing is drawn here (the renderer is not rebuilt): returns the chain it was given. */
public final class xc4 {
    public static z22 l(z22 modifier, wc1 shape) {
        return modifier;
    }

    private xc4() {
    }
}
