// Stand-in for AndroidX Navigation's NavGraph.findStartDestination under the name ConversationScreens calls it by.
package unnamed;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** The graph's start destination, followed down through nested graphs. */
    public static NavDestination find(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph) {
            NavGraph current = (NavGraph) destination;
            NavDestination start = current.findNodeById(current.startDestinationId, current, false, null);
            if (start == null) {
                return current;
            }
            destination = start;
        }
        return destination;
    }
}
