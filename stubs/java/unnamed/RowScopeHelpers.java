// Stand-in for Compose foundation's RowScopeInstance.weight under the name ComposeUtils.kt calls it by.
package unnamed;

public final class RowScopeHelpers {
    private RowScopeHelpers() {
    }

    /** Modifier.weight(weight) in a row. */
    public static ComposeModifier weight(float weight) {
        return new LayoutWeight(weight, true);
    }
}
