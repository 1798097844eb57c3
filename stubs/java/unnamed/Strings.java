// Stand-in for the Kotlin standard library's string template concatenation of three parts.
package unnamed;

public final class Strings {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
