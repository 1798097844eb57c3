// Stand-in for Compose UI's TextStyle: the color, font size and font weight of a text style.
package unnamed;

public final class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final int fontWeight;

    public TextStyleSpec(long color, long fontSize, int fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /**
     * TextStyle.copy: bit 0 of defaults keeps style's color, bit 1 its font size and bit 2 its
     * font weight; the other arguments are not kept by this stand-in.
     */
    public static TextStyleSpec copyOf(TextStyleSpec style, long color, long fontSize, int fontWeight, Object fontStyle, Object fontFamily, long letterSpacing, long lineHeight, Object textDecoration, int defaults) {
        return new TextStyleSpec((defaults & 1) != 0 ? style.color : color, (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight);
    }
}
