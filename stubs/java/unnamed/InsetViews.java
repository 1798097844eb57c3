// Stand-in for Compose foundation's WindowInsetsHolder.viewMap under the name ComposeUtils.kt reads it from.
package unnamed;

import java.util.WeakHashMap;

public final class InsetViews {
    /** The insets holder of each view (see InsetsHolders.current). */
    public static final WeakHashMap<Object, InsetsHolders> viewCache = new WeakHashMap<>();

    private InsetViews() {
    }
}
