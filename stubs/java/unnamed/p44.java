// Stand-in for Compose foundation's Modifier.border(width, color, shape) under its obfuscated name p44; nothing is drawn.
package unnamed;

public final class p44 {
    private p44() {
    }

    public static z22 a(z22 modifier, float width, long color, qu2 shape) {
        return modifier;
    }
}
