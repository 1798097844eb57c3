// Stand-in for the compiler's outlined string concatenation: text, number, text.
package unnamed;

public final class MessageFormat {
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
