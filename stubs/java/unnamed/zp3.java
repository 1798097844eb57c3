// Stand-in for Compose Material3's LocalTypography under its obfuscated name zp3: the theme's typography (hp3.b) unless provided.
package unnamed;

public final class zp3 {
    public static final CompositionLocalKey a = new CompositionLocalKey(hp3.b);

    private zp3() {
    }
}
