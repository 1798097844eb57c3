// Stand-in for Compose's outlined shape helper: the divider path for a draw-cache scope.
package unnamed;

public final class ShapeFactory {
    /** The path is made empty: no renderer reads it here. */
    public static z9 create(ry scope, float radius) {
        return new z9();
    }
}
