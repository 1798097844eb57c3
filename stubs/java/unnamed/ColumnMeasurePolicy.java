// Stand-in for Compose foundation's ColumnMeasurePolicy: how a column places its children; kept on the node, nothing is measured.
package unnamed;

public final class ColumnMeasurePolicy extends BoxMeasurePolicy implements w50 {
    public final Object arrangement;
    public final HorizontalAlignment alignment;

    public ColumnMeasurePolicy(Object arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
