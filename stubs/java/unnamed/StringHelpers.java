// Stand-in for the Kotlin standard library's StringsKt (trimEnd of one character).
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }
}
