// Stand-in for the Kotlin standard library's string template concatenation of three parts, and an outlined data-class hash step over a string field; get and getString are the app's string lookup (StringResources) under this name, getString as Compose's stringResource.
package unnamed;

public final class Strings {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The string template "$prefix$value". */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /** The app string resId, its placeholders filled from args; hands on to StringResources. */
    public static String get(int resId, Object... args) {
        return StringResources.get(resId, args);
    }

    /** Kotlin's CharSequence.isBlank. */
    public static boolean isBlank(String value) {
        return kotlin.text.StringsKt.isBlank(value);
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
