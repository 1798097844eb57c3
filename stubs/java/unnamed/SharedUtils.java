// Stand-in for the Kotlin standard library's string template concatenation of two parts.
package unnamed;

public final class SharedUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
