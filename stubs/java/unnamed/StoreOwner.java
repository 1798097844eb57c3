// Stand-in for AndroidX ViewModelStoreOwner.
package unnamed;

public interface StoreOwner {
    ModelStore viewModelStore();
}
