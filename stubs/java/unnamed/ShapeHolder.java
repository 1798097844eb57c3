// Stand-in for Compose UI's RectangleShape under the name UiComponents reads it by.
package unnamed;

public final class ShapeHolder {
    public static final LayerShape rectangle = MathUtil.rectangleShape;

    private ShapeHolder() {
    }
}
