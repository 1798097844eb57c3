// Stand-in for Compose foundation's row measure policy (RowColumnMeasurePolicy): kept on the node, nothing is measured.
package unnamed;

public final class RowPolicy implements zu2 {
    public final Object horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowPolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }
}
