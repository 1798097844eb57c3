// Stand-in for Compose UI's TextStyle under the name ComposeUtils.kt and its neighbours give it, with its copy.
package unnamed;

/** Another name of the text style: every TextStyle is one. */
public abstract class TextStyleSpec extends bk3 {
    /** Its span style holds only the font size (see bk3). */
    TextStyleSpec(long fontSize) {
        super(new da3(null, fontSize, null, null, null, null, null, 0L, null, null, null, TextStyle.UNSPECIFIED_COLOR, null, null, null, null), null, null);
    }

    /** TextStyle.copy with the same arguments and default mask; the ninth argument is the text decoration, not kept here. */
    public static TextStyle copyOf(TextStyle style, long color, long fontSize, int fontWeight, FontStyleValue fontStyle, Object fontFamily, long letterSpacing, long lineHeight, Object textDecoration, int defaults) {
        return TextStyle.copy(style, color, fontSize, Integer.valueOf(fontWeight), fontStyle, fontFamily, letterSpacing, lineHeight, null, defaults | 65536);
    }
}
