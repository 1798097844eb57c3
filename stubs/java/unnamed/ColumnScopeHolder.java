// Stand-in for Compose foundation's ColumnScopeInstance under the name ComposeUtils.kt reads it from.
package unnamed;

public final class ColumnScopeHolder {
    public static final ColumnScopeHolder INSTANCE = new ColumnScopeHolder();

    private ColumnScopeHolder() {
    }

    /** modifier.weight(1f) in a column. */
    public static ComposeModifier weighted(ComposeModifier modifier) {
        return modifier.then(new LayoutWeight(1.0f, true));
    }
}
