// Stand-in for the Compose runtime's ProvidedValue: one local with the value provided for it.
package unnamed;

public final class ProvidedLocal {
    public final Object local;
    public final Object value;
    public final boolean canOverride;

    public ProvidedLocal(Object local, Object value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }
}
