// Stand-in for AndroidX Navigation's NavHostController: the back stack of a NavHost's graph, navigated by route.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NavController extends AppNavController {
    public final Context context;
    /** The entry on top of the back stack (a BackStackEntry), null before a graph is set. */
    public final StateFlowValue targetState = new StateFlowValue(null);
    /** The back stack, bottom first (a list of BackStackEntry). */
    public final StateFlowValue backStack = new StateFlowValue(new ArrayList<>());
    private NavGraph graph;

    public NavController(Context context) {
        this.context = context;
    }

    public final NavGraph getCurrentGraph() {
        if (this.graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return this.graph;
    }

    /** A new graph clears the back stack and opens its start destination. */
    public final void setGraph(NavGraph graph) {
        if (graph.equals(this.graph)) {
            return;
        }
        this.graph = graph;
        // The stack starts with only the start destination, while AndroidX also keeps an entry for
        // the graph itself beneath it.
        ArrayList<BackStackEntry> entries = new ArrayList<>();
        entries.add(new BackStackEntry(NavigationHelper.find(graph)));
        update(entries);
    }

    public static void navigate(NavController navController, String route, NavigationOptions options, int mask) {
        navController.navigate(route, options);
    }

    @Override
    public final void navigate(String route) {
        navigate(route, null);
    }

    public final void navigate(String route, NavigationOptions options) {
        NavMatch match = getCurrentGraph().findMatchByRoute(route, true, getCurrentGraph());
        if (match == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + this.graph);
        }
        ArrayList<BackStackEntry> entries = new ArrayList<>(entries());
        if (options != null && options.popUpToId != -1) {
            int index = indexOf(entries, options.popUpToId);
            if (index >= 0) {
                int keep = options.popUpToInclusive ? index : index + 1;
                while (entries.size() > keep) {
                    entries.remove(entries.size() - 1);
                }
            }
        }
        if (options != null && options.singleTop && !entries.isEmpty()
                && entries.get(entries.size() - 1).destination.equals(match.destination)) {
            entries.set(entries.size() - 1, new BackStackEntry(match.destination, match.arguments));
        } else {
            entries.add(new BackStackEntry(match.destination, match.arguments));
        }
        update(entries);
    }

    /** Pops the top entry; the start entry stays. */
    @Override
    public final boolean popBackStack() {
        ArrayList<BackStackEntry> entries = new ArrayList<>(entries());
        // AndroidX can also pop the start destination and leave the stack empty, but this stub
        // keeps the last entry.
        if (entries.size() <= 1) {
            return false;
        }
        entries.remove(entries.size() - 1);
        update(entries);
        return true;
    }

    /** Pops every entry above the graph's start entry. */
    public final void popAll() {
        ArrayList<BackStackEntry> entries = new ArrayList<>(entries());
        while (entries.size() > 1) {
            entries.remove(entries.size() - 1);
        }
        update(entries);
    }

    @Override
    public final String currentRoute() {
        BackStackEntry entry = (BackStackEntry) this.targetState.getValue();
        return entry == null ? null : entry.destination.route;
    }

    public final List<BackStackEntry> entries() {
        return (List<BackStackEntry>) this.backStack.getValue();
    }

    private static int indexOf(List<BackStackEntry> entries, int destinationId) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).destination.id == destinationId) {
                return i;
            }
        }
        return -1;
    }

    private void update(ArrayList<BackStackEntry> entries) {
        this.backStack.setValue(entries);
        this.targetState.setValue(entries.isEmpty() ? null : entries.get(entries.size() - 1));
    }
}
