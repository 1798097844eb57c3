// Stand-in for the Kotlin standard library's string template concatenation (text, number, text).
package unnamed;

public final class MessageText {
    public static String concat(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
