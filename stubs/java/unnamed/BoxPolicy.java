// Stand-in for Compose foundation's box measure policy (BoxMeasurePolicy): kept on the node, nothing is measured.
package unnamed;

public final class BoxPolicy implements b02 {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
