// Stand-in for the Kotlin standard library's StringsKt.contains(CharSequence, CharSequence, ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class StringSearch {
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
