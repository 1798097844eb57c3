/*
 * Captures the arguments of a connectionSection call so a composer can re-run it later, always
 * returning pq3.a.
 */
package unnamed;

public final class RecompositionAction implements ComposeFunction {
    public final ValueProvider valueProvider;
    public final String ipInput;
    public final int changed;
    public final byte defaults;

    public RecompositionAction(ValueProvider valueProvider, String ipInput, int changed, int defaults) {
        this.valueProvider = valueProvider;
        this.ipInput = ipInput;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ca0 composer = (ca0) obj;
        // Bit 0 is forced on in the stored changed mask before updateChangedFlags, while the
        // defaults byte is passed through unchanged.
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        HomeScreenKt.connectionSection(this.valueProvider, this.ipInput, composer, changedFlags, this.defaults);
        return pq3.a;
    }
}
