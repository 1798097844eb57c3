// Stand-in for the Kotlin standard library's first() on lists and iterables: hands on to the real ones.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static Object firstOfList(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOfIterable(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }
}
