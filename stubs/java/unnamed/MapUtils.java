// Stand-in for the Kotlin standard library's MapsKt (getValue: the value, or NoSuchElementException; toMap of pairs).
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** The pairs (kotlin.Pair) as a map in their order; a later pair replaces an earlier key. */
    public static Map toMap(List pairs) {
        return MapsKt.toMap(pairs);
    }
}
