package unnamed;

/**
 * The app's text styles: its typography and the styles of its small widgets. Sizes are sp; the
 * colors are left unspecified, so each text takes the color it is given.
 */
public final class AppTextStyles {
    public static final FontFamilyRef monoFontFamily = FontFamilyRef.monospace;
    public static final Typography typography = new Typography(
            style(20.0, FontVariation.semiBold, null, 0L, 26.0),
            style(16.0, new FontVariation(500), null, 0L, 22.0),
            style(14.0, new FontVariation(400), null, 0L, 20.0),
            style(12.0, new FontVariation(500), null, TextUnits.sp(0.4), 16.0),
            style(12.0, new FontVariation(400), null, 0L, 16.0),
            style(16.0, new FontVariation(500), null, 0L, 22.0),
            style(13.0, new FontVariation(400), monoFontFamily, 0L, 18.0));
    public static final TextStyle chipTextStyle = style(14.0, new FontVariation(500), null, 0L, 20.0);
    public static final TextStyle smallLabelStyle = style(11.0, FontVariation.semiBold, null, TextUnits.sp(1.2), 14.0);
    public static final TextStyle hintTextStyle = style(13.0, new FontVariation(400), null, 0L, 18.0);
    public static final TextStyle tileTitleStyle = style(14.0, FontVariation.semiBold, null, 0L, 18.0);
    public static final TextStyle tileSubtitleStyle = style(12.0, new FontVariation(400), null, 0L, 16.0);
    public static final TextStyle secondaryTextStyle = style(14.0, new FontVariation(400), null, 0L, 20.0);
    public static final TextStyle addressTextStyle = style(13.0, new FontVariation(500), monoFontFamily, 0L, 18.0);

    private AppTextStyles() {
    }

    // A style of size sp, with letterSpacing (0 for none) and lineHeight sp.
    private static TextStyle style(double size, FontVariation weight, FontFamilyRef family, long letterSpacing,
                                   double lineHeight) {
        return new TextStyle(TextStyle.UNSPECIFIED_COLOR, TextUnits.sp(size), weight, null, family,
                letterSpacing != 0L ? letterSpacing : TextStyle.UNSPECIFIED_UNIT, TextUnits.sp(lineHeight), null);
    }
}
