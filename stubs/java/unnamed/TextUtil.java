// Stand-in for the Kotlin standard library's string concatenation of a prefix and an int.
package unnamed;

public final class TextUtil {
    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }
}
