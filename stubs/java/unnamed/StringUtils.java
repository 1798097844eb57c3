// Stand-in for the Kotlin standard library's string functions (kotlin.text): trim, trimEnd.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** trimEnd(char): drops the trailing run of the character. */
    public static String trimTrailing(String text, char ch) {
        return StringsKt.trimEnd(text, new char[]{ch});
    }
}
