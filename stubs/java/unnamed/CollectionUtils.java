// Stand-in for the Kotlin standard library's CollectionsKt (toCollection, toList, toSet, collectionSizeOrDefault, throwCountOverflow), and AndroidX lifecycle's viewModelScope under the same name.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class CollectionUtils {
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static TreeSet copyInto(Collection items, TreeSet destination) {
        return (TreeSet) CollectionsKt.toCollection(items, destination);
    }

    public static List toList(TreeSet items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(List items) {
        return CollectionsKt.toSet(items);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** AndroidX lifecycle's viewModelScope under the name ChatActionTask calls it by. */
    public static CoroutineScope viewModelScope(BaseViewModel viewModel) {
        return ScopeFactory.scopeOf(viewModel);
    }

    /** viewModelScope under the name TaggedLambda calls it by. */
    public static CoroutineScope scopeOf(BaseViewModel viewModel) {
        return ScopeFactory.scopeOf(viewModel);
    }
}
