/*
 * Modifier element that creates and updates a PaintNode that draws a painter with fixed settings:
 * size to intrinsics, centered alignment, fit scaling and full opacity. Only the painter and the
 * color filter vary between instances, and equals, hashCode and toString reflect those constants.
 */
package unnamed;

final class PainterElement extends NodeElement {
    public final PaintSource painter;
    public final Transform colorFilter;

    public PainterElement(PaintSource painter, Transform transform) {
        this.painter = painter;
        this.colorFilter = transform;
    }

    @Override
    public final ModifierNode create() {
        final BoxAlignment alignment = Alignments.center;
        PaintNode node;
        node = new PaintNode();
        node.painter = this.painter;
        node.sizeToIntrinsics = true;
        node.alignment = alignment;
        node.contentScale = ContentScales.fit;
        node.alpha = 1.0f;
        node.colorFilter = this.colorFilter;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PainterElement)) return false;
            final PainterElement other = (PainterElement) obj;
            // Only painter and colorFilter decide equality; the remaining checks compare constants
            // with themselves and always pass.
            if (!UiHelpers.equalsNullSafe(this.painter, other.painter)) return false;
            final BoxAlignment alignment = Alignments.center;
            if (!alignment.equals(alignment)) return false;
            if (Float.compare(1.0f, 1.0f) != 0) return false;
            if (!UiHelpers.equalsNullSafe(this.colorFilter, other.colorFilter)) return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode node) {
        final PaintNode paintNode = (PaintNode) node;
        // Evaluated before the painter is replaced, because it compares the old painter's
        // intrinsic size with the new one's. For example, swapping a 24x24 painter for a 48x48 one
        // requests a remeasure, while a painter of the same size does not.
        final boolean shouldRemeasure = (!paintNode.sizeToIntrinsics)
                || !SizeUtils.sameSize(paintNode.painter.getIntrinsicSize(), this.painter.getIntrinsicSize());
        paintNode.painter = this.painter;
        paintNode.sizeToIntrinsics = true;
        paintNode.alignment = Alignments.center;
        paintNode.contentScale = ContentScales.fit;
        paintNode.alpha = 1.0f;
        paintNode.colorFilter = this.colorFilter;
        // A remeasure happens only on a size change or when the node was not sizing to intrinsics,
        // but invalidateNode runs on every update.
        if (shouldRemeasure) MeasureInvalidation.invalidate(paintNode);
        InvalidateNodes.invalidateNode(paintNode);
    }

    @Override
    public final int hashCode() {
        final int base = Hashing.combine(this.painter.hashCode() * 31, 31, true);
        final int alignmentPart = Float.hashCode(0.0f) * 31;
        final int withAlignment = (Float.hashCode(0.0f) + alignmentPart + base) * 31;
        final int withAlpha = Utils.hashFloat(1.0f, (ContentScales.fit.hashCode() + withAlignment) * 31, 31);
        // A null colorFilter adds 0 to the hash.
        return withAlpha + (this.colorFilter == null ? 0 : this.colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PainterElement(painter=");
        sb.append(this.painter);
        sb.append(", sizeToIntrinsics=true, alignment=");
        final BoxAlignment alignment = Alignments.center;
        sb.append(alignment);
        sb.append(", contentScale=");
        sb.append(ContentScales.fit);
        sb.append(", alpha=1.0, colorFilter=");
        sb.append(this.colorFilter);
        sb.append(')');
        return sb.toString();
    }
}
