// Stand-in for Compose UI's TextStyle: the text attributes the screens pass around (kept, not drawn).
package unnamed;

import java.util.Objects;

public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontVariation fontWeight;
    public final Object fontStyle;
    public final FontFamilyRef fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, FontVariation fontWeight, Object fontStyle, FontFamilyRef fontFamily,
                     long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /**
     * TextStyle.copy with defaults: each set bit of mask keeps that attribute of style (1 color,
     * 2 fontSize, 4 fontWeight, 8 fontStyle, 0x20 fontFamily, 0x80 letterSpacing); the line height
     * is kept from style, and background (the last long) and the last argument are not kept here.
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontVariation fontWeight,
                                 Object fontStyle, FontFamilyRef fontFamily, long letterSpacing, long background,
                                 Object extra, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 8) != 0 ? style.fontStyle : fontStyle,
                (mask & 0x20) != 0 ? style.fontFamily : fontFamily,
                (mask & 0x80) != 0 ? style.letterSpacing : letterSpacing, style.lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle style = (TextStyle) other;
        return this.color == style.color && this.fontSize == style.fontSize
                && Objects.equals(this.fontWeight, style.fontWeight) && Objects.equals(this.fontStyle, style.fontStyle)
                && Objects.equals(this.fontFamily, style.fontFamily) && this.letterSpacing == style.letterSpacing
                && this.lineHeight == style.lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.color, this.fontSize, this.fontWeight, this.fontStyle, this.fontFamily,
                this.letterSpacing, this.lineHeight);
    }
}
