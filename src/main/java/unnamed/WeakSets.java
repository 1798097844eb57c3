/*
 * A class with no members; loading it only runs the static block, which keeps nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSets {
    static {
        // Builds a weak-keyed set on class load; the set itself is not kept.
        final WeakHashMap<Object, Boolean> map = new WeakHashMap<Object, Boolean>();
        Collections.newSetFromMap(map);
    }
}
