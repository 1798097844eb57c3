// Stand-in for Compose foundation's BackgroundElement: a background of a color or a brush on a shape; nothing is drawn.
package unnamed;

public final class BackgroundElement implements ComposeModifier {
    public final long color;
    public final Object brush;
    public final Object shape;
    public final int defaults;

    public BackgroundElement(long color, Object brush, Object shape, int defaults) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
        this.defaults = defaults;
    }

    @Override
    public String toString() {
        return "background(" + (this.brush != null ? this.brush : this.color) + ")";
    }
}
