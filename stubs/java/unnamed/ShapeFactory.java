// Stand-in for Compose's outlined shape helper: the divider path for a draw-cache scope.
package unnamed;

public final class ShapeFactory {
    /** CircleShape. */
    public static final LayerShape circle = new LayerShape(Float.POSITIVE_INFINITY);

    /** RoundedCornerShape(radius). */
    public static LayerShape rounded(float radius) {
        return new LayerShape(radius);
    }

    /** The path is made empty: no renderer reads it here. */
    public static z9 create(ry scope, float radius) {
        return new z9();
    }
}
