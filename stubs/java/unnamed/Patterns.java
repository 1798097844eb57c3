// Stand-in for the Kotlin standard library's String.equals(other, ignoreCase) under the name NavGraph calls it by.
package unnamed;

public final class Patterns {
    private Patterns() {
    }

    public static boolean matchesRoute(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
