// Stand-in for Compose foundation's column measure policy (RowColumnMeasurePolicy): kept on the node, nothing is measured.
package unnamed;

public final class ColumnPolicy {
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnPolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }
}
