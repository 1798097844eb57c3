// Stand-in for the Kotlin standard library's string template concatenation of three parts.
package unnamed;

public final class MathUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
