// Stand-in for the Kotlin standard library's listOf(vararg) under the name UiComponents calls it by.
package unnamed;

import java.util.List;

public final class PairUtils {
    private PairUtils() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
