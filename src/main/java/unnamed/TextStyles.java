package unnamed;

/**
 * The text styles of the app's own screens: the brand title, subtitles, labels, links and
 * captions, and Material's type scale for the rest.
 */
public final class TextStyles {
    public static final TextTypography typography = new TextTypography();
    /** The type scale the Material dialogs read their tokens from. */
    public static final TextTypography DEFAULT = typography;
    public static final TextStyle brandStyle = TextTypography.style(32.0f, FontWeightValues.bold);
    public static final TextStyle subtitleStyle = TextTypography.style(22.0f, FontWeightValues.bold);
    public static final TextStyle labelStyle = TextTypography.style(14.0f, FontWeightValues.normal);
    public static final TextStyle linkStyle = TextTypography.style(14.0f, FontWeightValues.medium);
    public static final TextStyle captionStyle = TextTypography.style(12.0f, FontWeightValues.normal);

    private TextStyles() {
    }
}
