// Stand-in for AndroidX Navigation's NavDestination: one destination of a navigation graph.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavDestination {
    public NavGraph parent;
    public int id;
    public String route;

    public NavDestination() {
    }

    /** A graph's own destination: its route is the builder's. */
    public NavDestination(NavGraphBuilder builder) {
        setRoute(builder.route);
    }

    public NavDestination(String route) {
        setRoute(route);
    }

    /** The id of a destination with a route is the hash of its route pattern, as Navigation does. */
    public final void setRoute(String route) {
        this.route = route;
        this.id = route == null ? 0 : ("android-app://androidx.navigation/" + route).hashCode();
    }

    /**
     * Matches route against this destination's route pattern: equal segments, and each
     * {name} segment takes any non-empty segment as argument name.
     */
    public NavMatch matchRoute(String route) {
        if (this.route == null || route == null) {
            return null;
        }
        String[] pattern = this.route.split("/", -1);
        String[] given = route.split("/", -1);
        if (pattern.length != given.length) {
            return null;
        }
        Map<String, String> arguments = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String part = pattern[i];
            if (part.length() > 2 && part.startsWith("{") && part.endsWith("}")) {
                if (given[i].isEmpty()) {
                    return null;
                }
                arguments.put(part.substring(1, part.length() - 1), given[i]);
            } else if (!part.equals(given[i])) {
                return null;
            }
        }
        return new NavMatch(this, arguments);
    }

    public NavMatch findMatch(NavRequest navRequest) {
        return matchRoute(navRequest.route);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        NavDestination destination = (NavDestination) other;
        return this.id == destination.id && Equality.areEqual(this.route, destination.route);
    }

    @Override
    public int hashCode() {
        return this.id * 31 + (this.route == null ? 0 : this.route.hashCode());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(this.id) + ")" + (this.route == null ? "" : " route=" + this.route);
    }
}
