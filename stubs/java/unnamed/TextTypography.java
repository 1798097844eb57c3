// Stand-in for Compose material3's Typography: the type scale styles ComposeUtils.kt reads.
package unnamed;

/** Material 3's default sizes and weights; sizes are TextUnit values in sp (see TextUnits). */
public final class TextTypography {
    public final TextStyleSpec headlineSmall = new TextStyleSpec(0L, TextUnits.sp(24.0f), FontWeightValues.normal);
    public final TextStyleSpec titleMedium = new TextStyleSpec(0L, TextUnits.sp(16.0f), FontWeightValues.medium);
    public final TextStyleSpec bodyLarge = new TextStyleSpec(0L, TextUnits.sp(16.0f), FontWeightValues.normal);
    public final TextStyleSpec bodyMedium = new TextStyleSpec(0L, TextUnits.sp(14.0f), FontWeightValues.normal);
    public final TextStyleSpec bodySmall = new TextStyleSpec(0L, TextUnits.sp(12.0f), FontWeightValues.normal);
    public final TextStyleSpec labelSmall = new TextStyleSpec(0L, TextUnits.sp(11.0f), FontWeightValues.medium);
}
