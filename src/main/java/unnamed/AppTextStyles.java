package unnamed;

/**
 * The app's text styles: the theme's typography and the styles of its small widgets. Sizes are sp,
 * colors unspecified (0), so each text takes the color it is given.
 */
public final class AppTextStyles {
    public static final FontFamilyRef monoFontFamily = FontFamilyRef.monospace;
    public static final Typography typography = new Typography(
            new TextStyle(0L, TextUnits.sp(20.0), FontVariation.semiBold, null, null, 0L, TextUnits.sp(26.0)),
            new TextStyle(0L, TextUnits.sp(16.0), new FontVariation(500), null, null, 0L, TextUnits.sp(22.0)),
            new TextStyle(0L, TextUnits.sp(14.0), new FontVariation(400), null, null, 0L, TextUnits.sp(20.0)),
            new TextStyle(0L, TextUnits.sp(12.0), new FontVariation(500), null, null, TextUnits.sp(0.4), TextUnits.sp(16.0)),
            new TextStyle(0L, TextUnits.sp(12.0), new FontVariation(400), null, null, 0L, TextUnits.sp(16.0)),
            new TextStyle(0L, TextUnits.sp(13.0), new FontVariation(400), null, monoFontFamily, 0L, TextUnits.sp(18.0)));
    public static final TextStyle chipTextStyle = new TextStyle(0L, TextUnits.sp(14.0), new FontVariation(500), null,
            null, 0L, TextUnits.sp(20.0));
    public static final TextStyle smallLabelStyle = new TextStyle(0L, TextUnits.sp(11.0), FontVariation.semiBold, null,
            null, TextUnits.sp(1.2), TextUnits.sp(14.0));
    public static final TextStyle hintTextStyle = new TextStyle(0L, TextUnits.sp(13.0), new FontVariation(400), null,
            null, 0L, TextUnits.sp(18.0));
    public static final TextStyle tileTitleStyle = new TextStyle(0L, TextUnits.sp(14.0), FontVariation.semiBold, null,
            null, 0L, TextUnits.sp(18.0));
    public static final TextStyle tileSubtitleStyle = new TextStyle(0L, TextUnits.sp(12.0), new FontVariation(400),
            null, null, 0L, TextUnits.sp(16.0));
    public static final TextStyle secondaryTextStyle = new TextStyle(0L, TextUnits.sp(14.0), new FontVariation(400),
            null, null, 0L, TextUnits.sp(20.0));
    public static final TextStyle addressTextStyle = new TextStyle(0L, TextUnits.sp(13.0), new FontVariation(500),
            null, monoFontFamily, 0L, TextUnits.sp(18.0));

    private AppTextStyles() {
    }
}
