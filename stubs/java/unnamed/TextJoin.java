// Stand-in for the Kotlin standard library's joinToString with default arguments (renamed); hands on to CollectionsKt.joinToString.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TextJoin {
    // Bit 1 of mask leaves the separator at its default ", "; the others leave prefix, postfix, limit and truncation at theirs.
    public static String join(List items, CharSequence separator, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", transform);
    }
}
