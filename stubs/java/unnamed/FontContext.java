// Stand-in for Compose UI's ResourceFont: a font from an Android font resource, with its weight.
package unnamed;

public final class FontContext {
    public final int resId;
    public final FontVariation weight;

    public FontContext(int resId, FontVariation weight) {
        this.resId = resId;
        this.weight = weight;
    }
}
