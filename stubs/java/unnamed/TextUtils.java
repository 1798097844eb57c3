// Stand-in for the Kotlin standard library's String.startsWith(prefix, ignoreCase) under the name ConversationScreens calls it by.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
