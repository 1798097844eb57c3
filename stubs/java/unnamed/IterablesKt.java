// Stand-in for the Kotlin standard library's CollectionsKt (toSet of an Iterable).
package unnamed;

import java.util.Set;

public final class IterablesKt {
    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
