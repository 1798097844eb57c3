// Stand-in for Compose UI's geometry Rect.
package unnamed;

/**
 * No equals here, unlike Compose's data-class Rect.
 */
public final class FloatRect {
    public static final FloatRect Zero = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
