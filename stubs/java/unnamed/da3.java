// Stand-in for Compose UI's SpanStyle under its obfuscated name da3: the span attributes of a text style, kept, nothing drawn.
package unnamed;

/**
 * Unlike Compose's SpanStyle, which compares styles by their attributes, this stub has no equals,
 * so two styles with the same values are not equal.
 */
public final class da3 {
    public final bj3 a;
    public final long b;
    public final f51 c;
    public final b51 d;
    public final c51 e;
    public final e41 f;
    public final String g;
    public final long h;
    public final gs i;
    public final cj3 j;
    public final dv1 k;
    public final long l;
    public final kh3 m;
    public final q53 n;
    public final cj2 o;
    public final vr0 p;

    public da3(bj3 color, long fontSize, f51 fontWeight, b51 fontStyle, c51 fontSynthesis, e41 fontFamily, String fontFeatureSettings, long letterSpacing, gs baselineShift, cj3 textGeometricTransform, dv1 localeList, long background, kh3 textDecoration, q53 shadow, cj2 platformStyle, vr0 drawStyle) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = textGeometricTransform;
        this.k = localeList;
        this.l = background;
        this.m = textDecoration;
        this.n = shadow;
        this.o = platformStyle;
        this.p = drawStyle;
    }
}
