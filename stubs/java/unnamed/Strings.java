// Stand-in for the Kotlin standard library's string template concatenation of three parts, and an outlined data-class hash step over a string field; getString is Compose's stringResource, which hands on to the app's string lookup (StringResources).
package unnamed;

public final class Strings {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Compose's stringResource under this name: the app string resId (see StringResources). */
    public static String getString(int resId) {
        return StringResources.get(resId);
    }
}
