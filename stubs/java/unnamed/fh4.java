// Stand-in for Compose UI's Modifier.alpha(alpha) under its obfuscated name fh4; nothing is drawn, so the modifier goes on as given.
package unnamed;

public final class fh4 {
    private fh4() {
    }

    public static z22 a(z22 modifier, float alpha) {
        return modifier;
    }
}
