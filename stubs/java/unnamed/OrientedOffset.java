// Stand-in for a saved scroll or drag position on an axis (renamed).
package unnamed;

public final class OrientedOffset {
    public final Axis axis;
    public final float offset;

    public OrientedOffset(Axis axis, float offset) {
        this.axis = axis;
        this.offset = offset;
    }
}
