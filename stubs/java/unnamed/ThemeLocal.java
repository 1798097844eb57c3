// Stand-in for Compose Material3's LocalTypography under the name SettingsComposables reads it by.
package unnamed;

public final class ThemeLocal {
    /** The same local as TypographyLocals.localTypography. */
    public static final CompositionLocalKey LOCAL = TypographyLocals.localTypography;

    /** The same, under the name DispatchLambda reads. */
    public static final CompositionLocalKey local = LOCAL;
    private ThemeLocal() {
    }

    /** MaterialTheme's typography as the AppTheme CommunityUi casts it to; nothing provides another, so the default holds. */
    public static final CompositionLocalKey key = new CompositionLocalKey(ThemeDefaults.appTheme);
}
