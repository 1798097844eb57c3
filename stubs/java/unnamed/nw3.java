// Stand-in for AndroidX ViewModelStoreOwner (renamed): g gives the owner's view-model store.
package unnamed;

public interface nw3 {
    ModelStore g();
}
