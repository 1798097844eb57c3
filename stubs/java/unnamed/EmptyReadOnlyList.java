// Stand-in for the Kotlin standard library's EmptyList (renamed).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyReadOnlyList {
    public static final List INSTANCE = Collections.emptyList();
}
