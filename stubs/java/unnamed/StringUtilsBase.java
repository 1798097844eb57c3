// Stand-in for the Kotlin standard library's StringsKt base facade (startsWith with ignoreCase).
package unnamed;

public abstract class StringUtilsBase {
    public static boolean startsWithIgnoreCase(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
