// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy: the measure policy of a column with this arrangement and alignment.
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }

    private ColumnPolicies() {
    }

    /** A column's or row's policy under the name BridgeScreensKt calls it by (arrangement, alignment); nothing is measured. */
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement instanceof VerticalArrangement ? (VerticalArrangement) arrangement : null, alignment instanceof HorizontalAlignment ? (HorizontalAlignment) alignment : null);
    }
}
