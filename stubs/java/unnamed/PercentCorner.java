// Stand-in for Compose foundation's PercentCornerSize: a corner size in percent of the shape's smaller side.
package unnamed;

public final class PercentCorner {
    public final float percent;

    public PercentCorner(float percent) {
        if (percent < 0.0F || percent > 100.0F) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PercentCorner && ((PercentCorner) other).percent == this.percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }
}
