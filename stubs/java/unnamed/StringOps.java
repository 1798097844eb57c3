// Stand-in for the Kotlin standard library's StringsKt.replace (every occurrence, case-sensitive).
package unnamed;

public final class StringOps {
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
