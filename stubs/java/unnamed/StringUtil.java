// Stand-in for the Kotlin standard library's StringsKt (startsWith with ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtil {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
