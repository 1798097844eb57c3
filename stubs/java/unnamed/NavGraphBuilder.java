// Stand-in for Navigation Compose's NavGraphBuilder: collects the composable destinations of a NavHost and builds its graph.
package unnamed;

import java.util.ArrayList;

public final class NavGraphBuilder {
    public final String startDestination;
    public final String route;
    private final ArrayList<NavDestination> destinations = new ArrayList<>();

    public NavGraphBuilder(String startDestination, String route) {
        this.startDestination = startDestination;
        this.route = route;
    }

    /** composable(route) { entry -> content }: content is invoked as (entry, composer, changed). */
    public void composable(String route, Object content) {
        this.destinations.add(new ComposableDestination(route, content));
    }

    public NavGraph build() {
        NavGraph graph = new NavGraph(this);
        for (NavDestination destination : this.destinations) {
            destination.parent = graph;
            graph.nodes.put(destination.id, destination);
        }
        graph.startDestinationRoute = this.startDestination;
        NavDestination start = graph.findNodeByRoute(this.startDestination, false);
        if (start == null) {
            throw new IllegalArgumentException("Start destination " + this.startDestination + " is not a destination of the graph");
        }
        graph.startDestinationId = start.id;
        return graph;
    }
}
