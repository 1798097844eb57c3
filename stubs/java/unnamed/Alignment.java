// Stand-in for Compose UI's Alignment (a BiasAlignment): where content sits in both directions, -1 start/top to 1 end/bottom.
package unnamed;

public class Alignment implements Alignment2D, AlignmentPair {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && ((Alignment) other).horizontalBias == this.horizontalBias
                && ((Alignment) other).verticalBias == this.verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }
}
