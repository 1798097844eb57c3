// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name UiComponents calls it by; hands on to ColumnPolicies.
package unnamed;

public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static ColumnMeasurePolicy policy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
