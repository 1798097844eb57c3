// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name SettingsComposables calls it by; hands on to ColumnPolicies.
package unnamed;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static BoxMeasurePolicy measurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same column policy under the name ScreenContentLambda calls it by (alignment first). */
    public static BoxMeasurePolicy policy(HorizontalAlignment alignment, Object arrangement, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The column policy under the name HomeScreenContent calls it by. */
    public static BoxMeasurePolicy policyFor(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    /** The column policy under the name BridgeScreensKt calls it by (arrangement, alignment). */
    public static BoxMeasurePolicy boxPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arrangement, alignment instanceof HorizontalAlignment ? (HorizontalAlignment) alignment : null, composer, changed);
    }
}
