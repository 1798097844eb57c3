// Stand-in for AndroidX LoaderManagerImpl.LoaderViewModel: the loaders of an owner, kept in its view-model store.
package unnamed;

public final class LoaderModel {
    public static final ModelFactory FACTORY = new ModelFactory(null);
    public final SparseList loaders = new SparseList();
}
