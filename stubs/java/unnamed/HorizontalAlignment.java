// Stand-in for Compose UI's Alignment.Horizontal as BiasAlignment.Horizontal: a place on the x axis from -1 (start) to 1 (end).
package unnamed;

public final class HorizontalAlignment implements ws, AlignmentPair {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    /** The offset of size within space; the bias turns round for right-to-left. */
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        return Math.round((1.0f + resolvedBias) * center);
    }
}
