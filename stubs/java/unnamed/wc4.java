// Stand-in for Compose UI's Modifier.graphicsLayer(block) under its obfuscated name wc4 (d; f with the default arguments); nothing is drawn, so the chain is kept as given.
package unnamed;

public final class wc4 {
    private wc4() {
    }

    public static z22 d(z22 modifier, g71 block) {
        return modifier;
    }

    /** graphicsLayer with its defaults (a shape and clip for CommunityComposables.clip). */
    public static z22 f(z22 modifier, float alpha, float shadowElevation, Object shape, int mask) {
        return modifier;
    }
}
