// Stand-in for Compose Material3's MaterialTheme.typography under the name SettingsComposables reads it by: the theme's text styles.
package unnamed;

public final class MaterialTheme {
    /** The text styles the typography local gives where no theme provides others. */
    public static final Typography DEFAULT = (Typography) TypographyLocals.localTypography.defaultValue();

    private MaterialTheme() {
    }

    /** The same text styles under the names UiComponents and ScreenContentLambda read them by. */
    public static final Typography appTheme = DEFAULT;
    public static final Typography typography = DEFAULT;
    public static final TextStyle defaultTextStyle = DEFAULT.bodyStyle;
}
