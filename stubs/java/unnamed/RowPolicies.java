// Stand-in for Compose foundation's RowKt.rowMeasurePolicy: the measure policy of a row with this arrangement and alignment.
package unnamed;

public final class RowPolicies {
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }

    private RowPolicies() {
    }
}
