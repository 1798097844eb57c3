// Stand-in for Compose UI's LayoutCoordinates. Sizes and positions are packed two to a long: x or width in the high 32 bits.
package unnamed;

public interface LayoutCoords {
    LayoutCoords parentLayoutCoordinates();

    boolean isAttached();

    /** Width in the high 32 bits, height in the low 32 bits, in pixels. */
    long size();

    FloatRect localBoundingBoxOf(LayoutCoords source, boolean clipBounds);

    /** A position as two float bit patterns, x high and y low. */
    long localToWindow(long relativeToLocal);
}
