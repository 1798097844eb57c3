/*
 * Holds two byte patterns built from "<svg" and "<" as UTF-8 bytes, created once when the class
 * loads.
 */
package unnamed;

public abstract class HtmlTagPatterns {
    public static final Utf8Bytes svgTagPattern;
    public static final Utf8Bytes tagPattern;

    static {
        final Utf8Bytes defaultValue = Utf8Bytes.DEFAULT;
        svgTagPattern = Helpers.stringToBytes("<svg");
        tagPattern = Helpers.stringToBytes("<");
    }
}
