// Stand-in for the Kotlin standard library's CollectionsKt (plus, joinToString with default arguments): hands on to the real ones.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionFunctions {
    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    /**
     * joinToString with default arguments: a set bit of mask leaves that argument at its default
     * (bit 1 prefix "", bit 2 postfix "", bit 5 transform none); there is no limit.
     */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    private CollectionFunctions() {
    }
}
