// Stand-in for Compose foundation's rowMeasurePolicy under the name UiHelpers calls it by.
package unnamed;

public final class RowSupport {
    private RowSupport() {
    }

    public static RowPolicy rowMeasurePolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment,
                                             Object composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}
