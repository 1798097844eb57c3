/*
 * Describes a shape-painting modifier element whose configuration is pushed into ShapeNode
 * instances. create builds a node from the four fields, and update copies them into an existing
 * node, invalidating it only when the shape or clip changed. equals and hashCode decide whether
 * two elements count as the same configuration.
 */
package unnamed;

final class ShapeElement extends AbstractElement {
    public final ValueProvider behavior;
    public final ShapePainter painter;
    public final Shape shape;
    public final boolean clip;

    public ShapeElement(ValueProvider behavior, ShapePainter shapePainter, Shape shape, boolean clip) {
        this.behavior = behavior;
        this.painter = shapePainter;
        this.shape = shape;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShapeElement) {
                ShapeElement qq = (ShapeElement) obj;
                ValueProvider b = qq.behavior;
                // behavior and shape are compared by identity and painter by Equality.areEqual, so
                // elements with equal but distinct shape objects are unequal.
                if ((this.behavior == b) && Equality.areEqual(this.painter, qq.painter) && this.shape == qq.shape && this.clip == qq.clip) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int a2 = this.behavior.hashCode() * 31;
        return Boolean.hashCode(false) + ClassRegistry.mixHash((this.shape.hashCode() + ((this.painter.hashCode() + a2) * 31)) * 31, 31, this.clip);
    }

    @Override
    public final ElementNode create() {
        Shape shape = this.shape;
        boolean clip = this.clip;
        ValueProvider behavior = this.behavior;
        ShapePainter painter = this.painter;
        return new ShapeNode(behavior, painter, shape, clip);
    }

    @Override
    public final void update(ElementNode node) {
        ShapeNode tq = (ShapeNode) node;
        // Behavior and painter are assigned without triggering invalidation.
        tq.behavior = this.behavior;
        tq.painter = this.painter;

        Shape shape = tq.shape;
        Shape shape2 = this.shape;
        // A new shape is detected by identity and invalidates the node.
        if (shape != shape2) {
            tq.shape = shape2;
            Invalidator.invalidate(tq);
        }

        boolean z = tq.clip;
        boolean z2 = this.clip;
        // An unchanged clip returns early; a changed clip first lets the node recompute its
        // clipping through updateClip, then invalidates it.
        if (z == z2) {
            return;
        }
        tq.clip = z2;
        tq.updateClip();
        Invalidator.invalidate(tq);
    }
}
