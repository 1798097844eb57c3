// Stand-in for Compose foundation's WindowInsetsHolder.viewMap under the name UiComponents reads it by: the same map as InsetViews.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsCache {
    public static final WeakHashMap map = InsetViews.viewCache;

    private InsetsCache() {
    }
}
