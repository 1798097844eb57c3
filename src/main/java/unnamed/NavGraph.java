/*
 * Holds a navigation graph: child destinations kept in nodes under their ids, and a start
 * destination given by id, name or route. Lookups by route, by id and by request search this graph
 * first and can then move into child graphs or up through parent graphs. previousGraph and
 * lastVisited stop a search from walking back into the graph that called it. equals and hashCode
 * cover the start id and the id-to-destination pairs, and toString resolves the start destination
 * for display.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends NavDestination implements Iterable, Countable {
    public static final int SERIAL_VERSION = 0;
    public int startDestinationId;
    public String startDestinationName;
    public String startDestinationRoute;
    /**
     * Holds the child destinations keyed by id. Iteration, lookup by id and equality all go
     * through this list.
     */
    public final NodeList nodes = new NodeList(0);

    public NavGraph(NavGraphBuilder builder) {
        super(builder);
    }

    @Override // unnamed.NavDestination
    public final NavMatch findMatch(NavRequest navRequest) {
        return findMatchInternal(navRequest, false, this);
    }

    /**
     * Returns the first direct child whose route matches the pattern or whose matchRoute accepts
     * it; nested graphs are not entered. If nothing matches and searchParents is true, the search
     * repeats in the parent and further up. A blank route returns null instead of climbing.
     */
    public final NavDestination findNodeByRoute(String route, boolean searchParents) {
        Iterator iterator = ((OnceSequence) Sequences.asSequence(new NodeSequence(this.nodes, (byte) 3))).iterator();
        NavDestination found = null;
        while (iterator.hasNext()) {
            NavDestination it = (NavDestination) iterator.next();
            if (Patterns.matchesRoute(it.route, route, false) || it.matchRoute(route) != null) {
                found = it;
                break;
            }
        }
        if (found == null) {
            if (searchParents) {
                NavGraph navGraph = this.parent;
                if (navGraph != null) {
                    if (StringUtils.isBlank(route)) {
                        return null;
                    }
                    return navGraph.findNodeByRoute(route, true);
                }
            }
            return null;
        }
        return found;
    }

    /**
     * Looks up resId among the direct children. When startDestination is given, a hit counts only
     * if it equals startDestination and has an equal parent. If there is no hit and searchParents
     * is set, it descends into child graphs. Failing that, it climbs to the parent unless the
     * parent is lastVisited. Example: toString passes this as lastVisited with searchParents
     * false, so it checks only this graph's children and then each ancestor's children.
     */
    public final NavDestination findNodeById(int resId, NavGraph lastVisited, boolean searchParents, NavDestination startDestination) {
        NodeList nodeList = this.nodes;
        NavDestination node = (NavDestination) SparseLookup.get(nodeList, resId);
        if (startDestination != null) {
            if (Equality.areEqual(node, startDestination) && Equality.areEqual(node.parent, startDestination.parent)) {
                return node;
            }
            node = null;
        } else if (node != null) {
            return node;
        }
        if (searchParents) {
            Iterator iterator = ((OnceSequence) Sequences.asSequence(new NodeSequence(nodeList, (byte) 3))).iterator();
            node = null;
            while (iterator.hasNext()) {
                NavDestination child = (NavDestination) iterator.next();
                // Skipping lastVisited keeps the child that called upward from being searched
                // again, which would loop.
                if (child instanceof NavGraph && !child.equals(lastVisited)) {
                    node = ((NavGraph) child).findNodeById(resId, this, true, startDestination);
                } else {
                    node = null;
                }
                if (node != null) {
                    break;
                }
            }
        }
        if (node == null) {
            NavGraph navGraph = this.parent;
            if (navGraph != null && !navGraph.equals(lastVisited)) {
                NavGraph navGraph2 = this.parent;
                return navGraph2.findNodeById(resId, this, searchParents, startDestination);
            }
            return null;
        }
        return node;
    }

    @Override // unnamed.NavDestination
    public final boolean equals(Object other) {
        if (this != other) {
            // Two graphs are equal when their base destination fields are equal, their child
            // counts and start ids match, and every child equals the other graph's child with the
            // same id.
            if (other != null && (other instanceof NavGraph) && super.equals(other)) {
                NodeList nodeList = this.nodes;
                NavGraph navGraph = (NavGraph) other;
                NodeList otherNodes = navGraph.nodes;
                if (nodeList.size() == otherNodes.size() && this.startDestinationId == navGraph.startDestinationId) {
                    Iterator iterator = ((OnceSequence) Sequences.asSequence(new NodeSequence(nodeList, (byte) 3))).iterator();
                    while (iterator.hasNext()) {
                        NavDestination it = (NavDestination) iterator.next();
                        if (!it.equals(SparseLookup.get(otherNodes, it.id))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Considers three candidates: this destination itself, the first child that matches (skipping
     * previousGraph), and, when searchChildren is true, the parent graph. The first non-null one
     * in that order is returned, so a match on the graph itself beats any child. Child graphs
     * answer through their own findMatch, which never climbs back up.
     */
    public final NavMatch findMatchInternal(NavRequest navRequest, boolean searchChildren, NavGraph previousGraph) {
        NavMatch currentNodeMatch = super.findMatch(navRequest);
        ArrayList matches = new ArrayList<>();
        NodeIterator it = new NodeIterator(this);
        while (it.hasNext()) {
            NavDestination child = (NavDestination) it.next();
            NavMatch m = Equality.areEqual(child, previousGraph) ? null : child.findMatch(navRequest);
            if (m != null) {
                matches.add(m);
            }
        }
        NavMatch bestMatchInChildren = (NavMatch) Lists.firstOrNull(matches);
        NavGraph parent = this.parent;
        NavMatch matchWithParent = null;
        if (parent != null && searchChildren && !parent.equals(previousGraph)) {
            matchWithParent = parent.findMatchInternal(navRequest, true, this);
        }
        return (NavMatch) Lists.firstOrNull(ArrayHelpers.flatten(new NavMatch[]{currentNodeMatch, bestMatchInChildren, matchWithParent}));
    }

    /**
     * Follows the same order as findMatchInternal but works on a route string. Nested graphs are
     * searched with searchChildren false and this graph as previousGraph, so they neither climb
     * nor revisit this graph.
     */
    public final NavMatch findMatchByRoute(String route, boolean searchChildren, NavGraph previousGraph) {
        NavMatch currentNodeMatch = matchRoute(route);
        ArrayList matches = new ArrayList<>();
        NodeIterator it = new NodeIterator(this);
        while (it.hasNext()) {
            NavDestination child = (NavDestination) it.next();
            NavMatch m = null;
            if (!Equality.areEqual(child, previousGraph)) {
                if (child instanceof NavGraph) {
                    m = ((NavGraph) child).findMatchByRoute(route, false, this);
                } else {
                    m = child.matchRoute(route);
                }
            }
            if (m != null) {
                matches.add(m);
            }
        }
        NavMatch bestMatchInChildren = (NavMatch) Lists.firstOrNull(matches);
        NavGraph parent = this.parent;
        NavMatch matchWithParent = null;
        if (parent != null && searchChildren && !parent.equals(previousGraph)) {
            matchWithParent = parent.findMatchByRoute(route, true, this);
        }
        return (NavMatch) Lists.firstOrNull(ArrayHelpers.flatten(new NavMatch[]{currentNodeMatch, bestMatchInChildren, matchWithParent}));
    }

    @Override // unnamed.NavDestination
    public final int hashCode() {
        // Starts from startDestinationId and folds in each child's key and hash with multiplier
        // 31, in the order nodes stores them.
        int result = this.startDestinationId;
        NodeList nodeList = this.nodes;
        int size = nodeList.size();
        for (int i = 0; i < size; i++) {
            result = (((result * 31) + nodeList.keyAt(i)) * 31) + ((NavDestination) nodeList.valueAt(i)).hashCode();
        }
        return result;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new NodeIterator(this);
    }

    @Override // unnamed.NavDestination
    public final String toString() {
        String startDestName;
        StringBuilder sb = new StringBuilder(super.toString());
        NavDestination navDestination = null;
        String str = this.startDestinationRoute;
        // The start destination is resolved by route first, then by id. If both fail, the text
        // falls back to the route, then the name, then the id in hex; for example, id 255 prints
        // as 0xff.
        if (str != null && !StringUtils.isBlank(str)) {
            navDestination = findNodeByRoute(str, true);
        }
        if (navDestination == null) {
            navDestination = findNodeById(this.startDestinationId, this, false, null);
        }
        sb.append(" startDestination=");
        if (navDestination == null) {
            if (this.startDestinationRoute != null) {
                startDestName = this.startDestinationRoute;
            } else if (this.startDestinationName != null) {
                startDestName = this.startDestinationName;
            } else {
                String hexString = Integer.toHexString(this.startDestinationId);
                startDestName = "0x" + hexString;
            }
            sb.append(startDestName);
        } else {
            sb.append("{");
            sb.append(navDestination.toString());
            sb.append("}");
        }
        return sb.toString();
    }
}
