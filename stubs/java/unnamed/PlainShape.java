// Stand-in for Compose UI's RectangleShape under the name AvatarComponents reads it by.
package unnamed;

public final class PlainShape {
    public static final LayerShape INSTANCE = MathUtil.rectangleShape;

    private PlainShape() {
    }
}
