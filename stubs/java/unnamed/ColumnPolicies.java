// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy: the measure policy of a column with this arrangement and alignment.
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }

    private ColumnPolicies() {
    }
}
