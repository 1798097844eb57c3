// Stand-in for Compose foundation's LayoutWeightElement: a child's share of the free space in a row or column.
package unnamed;

public class LayoutWeight implements ComposeModifier {
    public final float weight;
    public final boolean fill;
    /** The weight under the name ResultUtils reads it by. */
    public final float value;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
        this.value = weight;
    }

    /** Modifier.weight(weight), filling its share. */
    public static LayoutWeight weight(float weight) {
        return new LayoutWeight(weight, true);
    }
}
