// Stand-in for the Kotlin standard library's String.take under the name ComposeUtils.kt calls it by.
package unnamed;

import kotlin.text.StringsKt;

public final class StringsExt {
    private StringsExt() {
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
