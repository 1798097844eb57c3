// Stand-in for the Kotlin standard library's StringsKt (indexOf, contains, removePrefix, trim, trimEnd, padStart, chunked, take, isEmpty, isBlank, lines, split, substringBefore/After, drop).
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static int indexOfText(int startIndex, String text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOfChar(String text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean containsChar(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String trimStart(String text, char c) {
        return StringsKt.trimStart(text, new char[]{c});
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** trimEnd(char) as HttpClient names it. */
    public static String trimTrailing(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** Pads with zeros in front up to length. */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static List chunked(int size, String text) {
        return StringsKt.chunked(text, size);
    }

    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isSequenceEmpty(String text) {
        return text.length() == 0;
    }

    /** take(n): the first n characters, or the whole text when it is shorter. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** indexOf(other) from the start, case-sensitive; mask is the defaults mask of the call. */
    public static int indexOfPrefix(int mask, String text, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    /** lines() as TorCircuitAction calls it. */
    public static List<String> lines(String text) {
        return StringsKt.lines(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split(vararg delimiters) with ignoreCase and limit left at their defaults (mask 6). */
    public static List<String> split$default(int limit, int mask, String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfterOrDefault(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }
}
