// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the name SettingsComposables calls it by; hands on to RowPolicies.
package unnamed;

public final class RowMeasure {
    private RowMeasure() {
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The row policy under the name HomeScreenContent calls it by. */
    public static RowMeasurePolicy policyFor(Object arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
