// Stand-in for Navigation Compose's ComposeNavigator.Destination: a destination whose screen is a composable.
package unnamed;

public final class ComposableDestination extends NavDestination {
    /** Composable content of (back stack entry, composer, changed). */
    public final Object content;

    public ComposableDestination(String route, Object content) {
        super(route);
        this.content = content;
    }
}
