// Stand-in for the Kotlin standard library's Array.asList: hands on to the real one.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArraySupport {
    private ArraySupport() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
