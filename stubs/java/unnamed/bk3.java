// Stand-in for Compose UI's TextStyle under its obfuscated name bk3: its span style (a), paragraph style (b) and platform style (c); TextStyle is one.
package unnamed;

public class bk3 {
    /** The TextStyle companion. */
    public static final Object d = new Object();

    public final da3 a;
    public final jf2 b;
    public final hj2 c;

    public bk3(da3 spanStyle, jf2 paragraphStyle, hj2 platformStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
        this.c = platformStyle;
    }

    /** TextStyle.copy with its defaults mask, under the obfuscated name (see TextStyle.copy). */
    public static bk3 a(bk3 style, long color, long fontSize, Object fontWeight, FontStyleValue fontStyle, Object fontFamily, long letterSpacing, long lineHeight, TextAlignment textAlign, int mask) {
        return TextStyle.copy((TextStyle) style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }
}
