// Stand-in for AndroidX ViewModelProvider (renamed): a store, the factory that fills it and the creation extras.
package unnamed;

public final class k81 {
    public final ModelStore store;
    public final kw3 factory;
    public final wf0 extras;

    public k81(ModelStore store, kw3 factory, wf0 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }
}
