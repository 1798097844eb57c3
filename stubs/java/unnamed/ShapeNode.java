// Stand-in for Compose UI's LayoutCoordinates under the name ShapeUtils gives them: a placed node's parent, size and transforms.
package unnamed;

public interface ShapeNode {
    ShapeNode parentNode();

    /** The bounds of child in this node's coordinates, clipped to this node's when clip. */
    Bounds localBoundsOf(ShapeNode child, boolean clip);

    /** The size, width in the high and height in the low 32 bits. */
    long packedSize();

    /** A point (x and y float bits, x high) in this node's coordinates, in the root's. */
    long transformPoint(long point);
}
