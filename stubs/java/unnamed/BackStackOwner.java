// Stand-in for Navigation's NavBackStackEntry as its composables see it: the view-model store, lifecycle and saved-state owner of one destination.
package unnamed;

public interface BackStackOwner extends StoreOwner {
}
