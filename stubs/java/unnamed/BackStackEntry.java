// Stand-in for AndroidX Navigation's NavBackStackEntry: a destination on the back stack with a lifecycle of its own.
package unnamed;

public final class BackStackEntry implements d62 {
    public final NavDestination destination;
    public final ActivityLifecycle lifecycle;
    /** The arguments the route gave (NavController entries); empty otherwise. */
    public final java.util.Map<String, String> arguments;

    public BackStackEntry(NavDestination destination) {
        this(destination, java.util.Collections.emptyMap());
    }

    public BackStackEntry(NavDestination destination, java.util.Map<String, String> arguments) {
        this.destination = destination;
        this.lifecycle = new ActivityLifecycle(this, false);
        this.arguments = arguments;
    }
}
