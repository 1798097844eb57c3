// Stand-in for Compose UI's geometry Rect (renamed): left, top, right and bottom edges.
package unnamed;

public final class Bounds {
    public static final Bounds EMPTY = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Whether the two rectangles share some area. */
    public final boolean overlaps(Bounds other) {
        return this.right > other.left && other.right > this.left && this.bottom > other.top && other.bottom > this.top;
    }

    /** Whether other lies wholly inside this rectangle. */
    public final boolean contains(Bounds other) {
        return other.left >= this.left && other.top >= this.top && other.right <= this.right && other.bottom <= this.bottom;
    }

    /** The same edges as a rectangle of its own. */
    public final Bounds toRect() {
        return new Bounds(this.left, this.top, this.right, this.bottom);
    }
}
