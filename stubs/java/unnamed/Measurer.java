// Stand-in for AndroidX ViewModelProvider (the public class around ViewModelProviderImpl), under the name ComposeUtils.java gives it.
package unnamed;

public final class Measurer {
    /** The ViewModelProviderImpl: store, factory and extras (see Tuple). */
    public final Tuple impl;

    public Measurer(ModelStore store, ModelFactory factory, ExtrasBundle extras) {
        this.impl = new Tuple(store, factory, extras);
    }

    /**
     * ViewModelProvider.create(owner, factory, extras): set bits of defaults leave the factory
     * (bit 2) and extras (bit 4) to the owner's defaults, or to the plain factory and no extras.
     */
    public static Measurer create(StoreOwner owner, ModelFactory factory, int defaults) {
        boolean hasDefaults = owner instanceof DefaultsProvider;
        if ((defaults & 2) != 0 || factory == null) {
            factory = hasDefaults ? ((DefaultsProvider) owner).defaultFactory() : new ModelFactory(null);
        }
        ExtrasBundle extras = (defaults & 4) != 0 && hasDefaults ? ((DefaultsProvider) owner).defaultExtras() : EmptyExtras.INSTANCE;
        return new Measurer(owner.viewModelStore(), factory, extras);
    }
}
