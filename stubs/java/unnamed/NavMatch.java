// Stand-in for AndroidX Navigation's NavDestination.DeepLinkMatch: a destination that matched a request, with the arguments taken from the route.
package unnamed;

import java.util.Map;

public final class NavMatch {
    public final NavDestination destination;
    public final Map<String, String> arguments;

    public NavMatch(NavDestination destination, Map<String, String> arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
