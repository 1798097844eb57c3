// Stand-in for the Kotlin standard library's StringsKt (split on characters with default arguments, contains of one character, replace of every occurrence).
package unnamed;

import java.util.List;

public final class StringOps {
    // Bits 2 and 4 of mask leave ignoreCase and limit at their defaults (false, 0).
    public static List<String> split(String text, char[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean containsChar(String text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** Every occurrence, case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
