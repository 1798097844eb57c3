// Stand-in for Compose UI's ParagraphStyle under its obfuscated name jf2: the paragraph attributes of a text style, kept, nothing laid out.
package unnamed;

public final class jf2 {
    public final int a;
    public final int b;
    public final long c;
    public final dj3 d;
    public final si2 e;
    public final jt1 f;
    public final int g;
    public final int h;
    public final sj3 i;

    public jf2(int textAlign, int textDirection, long lineHeight, dj3 textIndent, si2 platformStyle, jt1 lineHeightStyle, int lineBreak, int hyphens, sj3 textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }
}
