// Stand-in for the Kotlin standard library's collection functions (firstOrNull) under the name NavGraph calls them by.
package unnamed;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
