// Stand-in for Compose foundation's columnMeasurePolicy under the name UiHelpers calls it by.
package unnamed;

public final class ColumnSupport {
    private ColumnSupport() {
    }

    public static ColumnPolicy columnMeasurePolicy(VerticalArrangement verticalArrangement,
                                                   HorizontalAlignment horizontalAlignment, Object composer,
                                                   int changed) {
        return new ColumnPolicy(verticalArrangement, horizontalAlignment);
    }
}
