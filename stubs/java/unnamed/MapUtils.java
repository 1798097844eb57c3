// Stand-in for the Kotlin standard library's MapsKt (getValue: the value, or NoSuchElementException).
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
