// Stand-in for Compose foundation's WindowInsetsHolder.Companion (its per-view cache) under the name HomeScreenContent reads it by.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolder {
    /** The one cache of InsetsHolders per view (see InsetViews). */
    public static final WeakHashMap viewCache = InsetViews.viewCache;

    private InsetsHolder() {
    }
}
