// Stand-in for Compose ui-text's ResourceFont (renamed): a font resource and the variation settings to apply to it.
package unnamed;

public final class FontResource {
    public final int resId;
    public final FontVariationSettings variationSettings;

    public FontResource(int resId, FontVariationSettings variationSettings) {
        this.resId = resId;
        this.variationSettings = variationSettings;
    }
}
