// Stand-in for Compose UI's Alignment.Vertical as BiasAlignment.Vertical: a place on the y axis from -1 (top) to 1 (bottom).
package unnamed;

public final class VerticalAlignment implements xs, AlignmentValue {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    /** The offset of size within space. */
    public final int align(int size, int space) {
        float center = (space - size) / 2.0f;
        return Math.round((1.0f + this.bias) * center);
    }
}
