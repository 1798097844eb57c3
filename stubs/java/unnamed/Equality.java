// Stand-in for the Kotlin standard library's Intrinsics.areEqual: null-safe equals.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
