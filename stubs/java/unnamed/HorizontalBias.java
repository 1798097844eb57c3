// Stand-in for Compose UI's BiasAlignment.Horizontal: -1 is the start, 0 the center, 1 the end.
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }
}
