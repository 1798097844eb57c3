// Stand-in for the Kotlin standard library's CollectionsKt.throwCountOverflow under the name ResultUtils calls it by.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CountHelpers {
    private CountHelpers() {
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
