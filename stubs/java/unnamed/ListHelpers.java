// Stand-in for the Kotlin standard library's List.firstOrNull and listOf(element) under the names ResultUtils and ConversationScreens call them by.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
