// Stand-in for Compose foundation's BackgroundKt (Modifier.background(color, shape)) under its obfuscated name v43.
package unnamed;

/** Nothing is drawn here (the renderer is not rebuilt): returns the chain it was given. */
public final class v43 {
    public static z22 b(z22 modifier, long color, wc1 shape) {
        return modifier;
    }

    private v43() {
    }
}
