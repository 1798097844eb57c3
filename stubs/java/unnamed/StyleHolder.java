// Stand-in for the color and type-scale token pair a Material 3 dialog's text takes, under the name ConversationScreens gives it.
package unnamed;

public final class StyleHolder {
    public final ColorProvider color;
    public final FontSpec font;

    public StyleHolder(ColorProvider color, FontSpec font) {
        this.color = color;
        this.font = font;
    }

    public final long getColor() {
        return this.color.getColor();
    }
}
