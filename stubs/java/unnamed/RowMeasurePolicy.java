// Stand-in for Compose foundation's RowMeasurePolicy: how a row places its children; kept on the node, nothing is measured.
package unnamed;

public final class RowMeasurePolicy extends BoxMeasurePolicy {
    public final Object arrangement;
    public final VerticalAlignment alignment;

    public RowMeasurePolicy(Object arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
