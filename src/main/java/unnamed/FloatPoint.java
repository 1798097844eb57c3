/*
 * Describes an element's x and y offset, creating an OffsetNode with these values or rewriting an
 * existing node on update.
 */
package unnamed;

final class FloatPoint extends ElementFactory {
    public final float posX;
    public final float posY;

    public FloatPoint(float f, float f2) {
        this.posX = f;
        this.posY = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Coordinates compare through UnitMath.equal, while hashCode combines Float.hashCode of
        // each as 31 times x plus y.
        if (obj instanceof FloatPoint) {
            return UnitMath.equal(this.posX, ((FloatPoint) obj).posX) && UnitMath.equal(this.posY, ((FloatPoint) obj).posY);
        }
        return false;
    }

    @Override
    public final StateNode newState() {
        OffsetNode offsetNode = new OffsetNode();
        offsetNode.x = this.posX;
        offsetNode.y = this.posY;
        return offsetNode;
    }

    @Override
    public final void update(StateNode node) {
        OffsetNode offsetNode = (OffsetNode) node;
        offsetNode.x = this.posX;
        offsetNode.y = this.posY;
    }

    public final int hashCode() {
        int iHashCode = Float.hashCode(this.posX) * 31;
        return Float.hashCode(this.posY) + iHashCode;
    }
}
