// Stand-in for Compose UI's TextStyle under its obfuscated name bk3; TextStyle is one.
package unnamed;

public interface bk3 {
    /** TextStyle.copy with its defaults mask, under the obfuscated name (see TextStyle.copy). */
    static bk3 a(bk3 style, long color, long fontSize, Object fontWeight, FontStyleValue fontStyle, Object fontFamily, long letterSpacing, long lineHeight, TextAlignment textAlign, int mask) {
        return TextStyle.copy((TextStyle) style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }
}
