// Stand-in for Compose foundation's RoundedCornerShape(dp) factory and RectangleShape under the name UiHelpers calls it by.
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    /** RectangleShape: no rounded corners. */
    public static final RoundedShape rectangle = rounded(0.0f);

    /** A shape whose four corners are rounded by radius dp. */
    public static RoundedShape rounded(float radius) {
        Float corner = radius;
        return new RoundedShape(corner, corner, corner, corner);
    }
}
