// Stand-in for Compose material3's Typography type scale (headlineSmall, titleMedium, body and label styles) as ComposeUtils.kt reads it.
package unnamed;

/** Material 3's default sizes and weights (see TextUnits). */
public final class TextTypography {
    public final TextStyle headlineSmall = style(24.0f, FontWeightValues.normal);
    public final TextStyle titleMedium = style(16.0f, FontWeightValues.medium);
    public final TextStyle bodyLarge = style(16.0f, FontWeightValues.normal);
    public final TextStyle bodyMedium = style(14.0f, FontWeightValues.normal);
    public final TextStyle bodySmall = style(12.0f, FontWeightValues.normal);
    public final TextStyle labelSmall = style(11.0f, FontWeightValues.medium);

    /** A style of size sp and weight, the rest unspecified. */
    public static TextStyle style(float sp, int weight) {
        return new TextStyle(TextStyle.UNSPECIFIED_COLOR, TextUnits.sp(sp), Integer.valueOf(weight), null, null, TextStyle.UNSPECIFIED_UNIT,
                TextStyle.UNSPECIFIED_UNIT, null);
    }
}
