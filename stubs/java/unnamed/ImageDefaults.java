// Stand-in for Coil compose's defaults (DefaultFilterQuality, zero constraints) and its unsupported-data check.
package unnamed;

public final class ImageDefaults {
    /** FilterQuality.Low. */
    public static final int defaultFilterQuality = 1;
    /** Constraints of zero size. */
    public static final long defaultSize = 0L;

    private ImageDefaults() {
    }

    public static void unsupportedData(String name) {
        throw new IllegalArgumentException("Unsupported type: " + name + ". If you wish to display this " + name
                + ", use androidx.compose.foundation.Image.");
    }

    /** ContentScale.Crop, the avatar image's scale. */
    public static final ContentScaleMode contentScale = new ContentScaleMode("Crop");
}
