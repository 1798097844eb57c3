// Stand-in for the Kotlin standard library's StringsKt (trimEnd of one character) and the outlined string-template builder and concatenation.
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** Appends each value in order, as the compiler's outlined string template does. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** The string template "$prefix$value". */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    /** CharSequence.isBlank(). */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** substringAfter(delimiter, missing): the text after the first delimiter, or missing without one. */
    public static String substitute(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }
}
