// Stand-in for the Kotlin standard library's CollectionsKt (plus of two collections).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtil {
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }
}
