// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name SettingsComposables calls it by; hands on to ColumnPolicies.
package unnamed;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static BoxMeasurePolicy measurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
