// Stand-in for the Kotlin standard library's compareValues (kotlin.comparisons).
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
