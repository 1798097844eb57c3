// Stand-in for Compose foundation's columnMeasurePolicy (ColumnKt) under the name ComposeUtils.kt calls it by.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static LayoutPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new LayoutPolicy("column", verticalArrangement, horizontalAlignment);
    }
}
