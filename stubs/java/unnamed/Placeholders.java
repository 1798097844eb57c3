// Stand-in for the Kotlin standard library's EmptyList under the name TorCircuitAction reads it by.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class Placeholders {
    public static final Object NONE = CollectionsKt.emptyList();

    private Placeholders() {
    }
}
