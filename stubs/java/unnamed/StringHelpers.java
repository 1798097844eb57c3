// Stand-in for the Kotlin standard library's StringsKt (trimEnd of one character) and string templates.
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** The string template "$prefix$value". */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    /** Appends the four parts in order, as one template append. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
