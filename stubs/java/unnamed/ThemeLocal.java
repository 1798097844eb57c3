// Stand-in for Compose Material3's LocalTypography under the name SettingsComposables reads it by.
package unnamed;

public final class ThemeLocal {
    /** The same local as TypographyLocals.localTypography. */
    public static final CompositionLocalKey LOCAL = TypographyLocals.localTypography;

    private ThemeLocal() {
    }
}
