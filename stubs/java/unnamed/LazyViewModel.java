// Stand-in for AndroidX ViewModelLazy: gets the view model from the owner's store on first use, creating it there if needed.
package unnamed;

public final class LazyViewModel {
    public final ClassRef modelClass;
    public final ViewModelProducer storeProducer;
    public final ViewModelProducer factoryProducer;
    public final ViewModelProducer extrasProducer;
    public Object cached;

    public LazyViewModel(ClassRef modelClass, ViewModelProducer storeProducer, ViewModelProducer factoryProducer, ViewModelProducer extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    /**
     * Keyed by the class's qualified name, so an instance recreated for a configuration change
     * finds the view model its store already holds.
     */
    public final Object getValue() {
        Object viewModel = this.cached;
        if (viewModel != null) {
            return viewModel;
        }
        String qualifiedName = this.modelClass.qualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Tuple provider = new Tuple((ModelStore) this.storeProducer.invoke(), (ModelFactory) this.factoryProducer.invoke(), this.extrasProducer.invoke());
        viewModel = provider.get(this.modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        this.cached = viewModel;
        return viewModel;
    }
}
