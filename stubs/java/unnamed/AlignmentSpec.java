// Stand-in for Compose UI's Alignment (BiasAlignment): -1 is the start or top, 0 the center, 1 the end or bottom.
package unnamed;

public final class AlignmentSpec {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentSpec(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
