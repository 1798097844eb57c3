// Stand-in for Compose UI's TextStyle: the text attributes the screens set; kept with the text, nothing is drawn.
package unnamed;

public final class TextStyle extends TextStyleSpec {
    /** Color.Unspecified and TextUnit.Unspecified, the "not set" values of colors and sizes. */
    public static final long UNSPECIFIED_COLOR = 16L;
    public static final long UNSPECIFIED_UNIT = 2143289344L;

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final FontStyleValue fontStyle;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final TextAlignment textAlign;

    public TextStyle() {
        this(UNSPECIFIED_COLOR, UNSPECIFIED_UNIT, null, null, null, UNSPECIFIED_UNIT, UNSPECIFIED_UNIT, null);
    }

    /** A style that sets only what options give: their color, read when the style is merged. */
    public TextStyle(StyleOptions options) {
        this(options.holder != null ? options.holder.getColor() : UNSPECIFIED_COLOR, UNSPECIFIED_UNIT, null, null, null, UNSPECIFIED_UNIT, UNSPECIFIED_UNIT, null);
    }

    public TextStyle(long color, long fontSize, Object fontWeight, FontStyleValue fontStyle, Object fontFamily, long letterSpacing, long lineHeight, TextAlignment textAlign) {
        super(fontSize);
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /**
     * TextStyle.copy with default arguments: a set bit of mask keeps style's own value for that
     * argument, with the bits of the real copy (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle,
     * 5 fontFamily, 7 letterSpacing, 16 textAlign, 18 lineHeight).
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, FontStyleValue fontStyle, Object fontFamily, long letterSpacing, long lineHeight, TextAlignment textAlign, int mask) {
        return new TextStyle(
                (mask & 1) != 0 ? style.color : color,
                (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight,
                (mask & 8) != 0 ? style.fontStyle : fontStyle,
                (mask & 32) != 0 ? style.fontFamily : fontFamily,
                (mask & 128) != 0 ? style.letterSpacing : letterSpacing,
                (mask & 262144) != 0 ? style.lineHeight : lineHeight,
                (mask & 65536) != 0 ? style.textAlign : textAlign);
    }

    /**
     * copy with the default mask under the name ScreenContentLambda calls it by: set bits of mask
     * keep style's color (1), font size (2) and font weight (4); the other attributes are kept.
     */
    public static TextStyle merge(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return copy(style, color, fontSize, fontWeight, null, null, 0L, 0L, null, mask | ~7);
    }

    /** TextStyle.merge(other): other's set attributes win over this one's. */
    public final TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(
                other.color != UNSPECIFIED_COLOR ? other.color : this.color,
                other.fontSize != UNSPECIFIED_UNIT ? other.fontSize : this.fontSize,
                other.fontWeight != null ? other.fontWeight : this.fontWeight,
                other.fontStyle != null ? other.fontStyle : this.fontStyle,
                other.fontFamily != null ? other.fontFamily : this.fontFamily,
                other.letterSpacing != UNSPECIFIED_UNIT ? other.letterSpacing : this.letterSpacing,
                other.lineHeight != UNSPECIFIED_UNIT ? other.lineHeight : this.lineHeight,
                other.textAlign != null ? other.textAlign : this.textAlign);
    }

    /** The constructor with a defaults mask, under the form BridgeScreensKt calls: color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight; unset values are unspecified. */
    public TextStyle(long color, long fontSize, Object fontWeight, FontStyleValue fontStyle, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this((defaults & 1) != 0 ? UNSPECIFIED_COLOR : color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight == 0L ? UNSPECIFIED_UNIT : lineHeight, null);
    }
}
