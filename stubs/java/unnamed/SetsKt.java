// Stand-in for the Kotlin standard library's SetsKt (setOf).
package unnamed;

import java.util.Set;

public final class SetsKt {
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
