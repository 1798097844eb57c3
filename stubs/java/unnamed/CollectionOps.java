// Stand-in for the Kotlin standard library's CollectionsKt: toCollection, toList and toSet.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    public static Collection toCollection(Iterable items, Collection destination) {
        return CollectionsKt.toCollection(items, destination);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
