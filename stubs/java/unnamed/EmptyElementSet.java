// Stand-in for the Kotlin standard library's EmptySet: the one shared empty set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyElementSet {
    public static final Set INSTANCE = Collections.emptySet();
}
