// Stand-in for the Kotlin standard library's EmptyList: the one shared empty list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyCollections {
    public static final List LIST = Collections.emptyList();
}
