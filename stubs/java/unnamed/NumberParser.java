// Stand-in for the Kotlin standard library's String.toIntOrNull, handed on to it.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    public static Integer parse(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
