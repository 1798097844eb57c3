package unnamed;

/**
 * The text styles of the app's own screens: the brand title, subtitles, labels, links and
 * captions, and Material's type scale for the rest.
 */
public final class TextStyles {
    public static final TextTypography typography = new TextTypography();
    public static final TextStyleSpec brandStyle = new TextStyleSpec(0L, TextUnits.sp(32.0f), FontWeightValues.bold);
    public static final TextStyleSpec subtitleStyle = new TextStyleSpec(0L, TextUnits.sp(22.0f), FontWeightValues.bold);
    public static final TextStyleSpec labelStyle = new TextStyleSpec(0L, TextUnits.sp(14.0f), FontWeightValues.normal);
    public static final TextStyleSpec linkStyle = new TextStyleSpec(0L, TextUnits.sp(14.0f), FontWeightValues.medium);
    public static final TextStyleSpec captionStyle = new TextStyleSpec(0L, TextUnits.sp(12.0f), FontWeightValues.normal);

    private TextStyles() {
    }
}
