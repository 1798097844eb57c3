// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under its obfuscated name v50.
package unnamed;

public final class v50 {
    public static w50 a(Object arrangement, ws alignment, ca0 composer, int changed) {
        return ColumnPolicies.columnMeasurePolicy(arrangement, (HorizontalAlignment) alignment, composer, changed);
    }

    private v50() {
    }
}
