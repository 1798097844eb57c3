// Stand-in for Compose Material3's LocalTypography: the composition local of the theme's text styles.
package unnamed;

public final class TypographyLocals {
    public static final CompositionLocalKey localTypography = new CompositionLocalKey(new Typography());

    private TypographyLocals() {
    }
}
