/*
 * Merges a second PersistentMap into the first, copying the first when it is not mutable. An empty
 * second map returns the first instance untouched.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {

    public static PersistentMap mergeInto(Object obj, Object obj2) {
        PersistentMap build = (PersistentMap) obj;
        AbstractMap abstractMap = (PersistentMap) obj2;

        if (!abstractMap.isEmpty()) {
            if (!build.mutable) {
                build = build.copy();
            }

            build.ensureMutable();

            if (!abstractMap.isEmpty()) {
                build.putAll(abstractMap);
            }
        }

        return build;
    }
}
