// Stand-in for Compose foundation's RoundedCornerShape: a shape kept as its corner size (in dp, or in percent of the size); nothing is drawn.
package unnamed;

public class CornerRadii implements ColorFilter {
    public final float radius;
    public final boolean percent;

    public CornerRadii(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + this.radius + (this.percent ? "%" : ".dp") + ")";
    }
}
