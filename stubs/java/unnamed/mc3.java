// Stand-in for the Kotlin standard library's StringsKt (obfuscated): X is trimEnd of one character, E is isBlank, U take, V takeLast, W trim, handed on to kotlin.text.StringsKt.
package unnamed;

import kotlin.text.StringsKt;

public final class mc3 {
    public static String X(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static boolean E(String text) {
        return StringsKt.isBlank(text);
    }

    public static String U(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String V(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    public static CharSequence W(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
