// Stand-in for the Kotlin standard library's String.startsWith(prefix, ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class PrefixUtils {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
