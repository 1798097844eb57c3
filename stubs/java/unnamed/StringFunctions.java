// Stand-in for the Kotlin standard library's StringsKt (chunked, indexOfAny, isBlank): hands on to the real ones.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringFunctions {
    public static List chunked(int size, String text) {
        return StringsKt.chunked(text, size);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    private StringFunctions() {
    }
}
