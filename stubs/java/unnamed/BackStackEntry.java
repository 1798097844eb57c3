// Stand-in for AndroidX Navigation's NavBackStackEntry: a destination on the back stack with a lifecycle of its own.
package unnamed;

public final class BackStackEntry {
    public final NavDestination destination;
    public final ActivityLifecycle lifecycle;

    public BackStackEntry(NavDestination destination) {
        this.destination = destination;
        this.lifecycle = new ActivityLifecycle(this, false);
    }
}
