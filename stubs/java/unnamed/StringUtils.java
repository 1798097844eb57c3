// Stand-in for the Kotlin standard library's StringsKt (indexOf, contains, removePrefix, trim, pad, chunked).
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static int indexOfText(int startIndex, String text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
