/*
 * Layout coordinator that hands measurement, intrinsic sizes and placement to a MeasureModifier
 * wrapped around the inner coordinator, and outlines its bounds when the owning view asks for
 * layout bounds. A LookaheadImpl is created at construction when the layout node has a lookahead
 * root, or later by ensureLookahead, and from then on it answers alignment-line queries from its
 * stored map. A modifier whose node kindSet has bit 0x200 goes to Failures.raise, both in the
 * constructor and in setLayoutModifier.
 */
package unnamed;

public final class ShowBoundsLayoutNode extends LayoutCoordinator {
    public MeasureModifier layoutModifier;
    public LookaheadImpl cache;

    public ShowBoundsLayoutNode(final TreeNode layoutNode, final MeasureModifier measureModifier) {
        super(layoutNode);
        this.layoutModifier = measureModifier;
        this.cache = layoutNode.lookaheadRoot != null ? new LookaheadImpl(this) : null;
        // A modifier node with the 0x200 kind bit is refused; throw null after Failures.raise
        // ensures construction never finishes normally, even if raise returns.
        if ((((ModifierNode) measureModifier).node.kindSet & 0x200) != 0) {
            Failures.raise();
            throw null;
        }
    }

    @Override
    public void ensureLookahead() {
        // The cache is created at most once; later calls keep the existing instance and its
        // alignment lines.
        if (this.cache == null) {
            this.cache = new LookaheadImpl(this);
        }
    }

    @Override
    public LookaheadBase getLookahead() {
        return this.cache;
    }

    public final void setLayoutModifier(final MeasureModifier layoutModifier) {
        // Setting an equal modifier skips the kind check. A different modifier with the 0x200 bit
        // goes to raise, and if raise returns, the old modifier stays in place.
        if (!layoutModifier.equals(this.layoutModifier)
                && (((ModifierNode) layoutModifier).node.kindSet & 0x200) != 0) {
            Failures.raise();
            return;
        }
        this.layoutModifier = layoutModifier;
    }

    @Override
    public ModifierNode getTail() {
        return ((ModifierNode) this.layoutModifier).node;
    }

    @Override
    public int minIntrinsicWidth(final int height) {
        // Each intrinsic query passes this coordinator and the wrapped one to the modifier, which
        // decides how the child's intrinsic size maps to this node's.
        final var measureModifier = this.layoutModifier;
        final var wrapped = this.wrapped;
        wrapped.getClass();

        return measureModifier.minIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public int minIntrinsicHeight(final int width) {
        final var measureModifier = this.layoutModifier;
        final var wrapped = this.wrapped;
        wrapped.getClass();

        return measureModifier.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public int maxIntrinsicHeight(final int width) {
        final var measureModifier = this.layoutModifier;
        final var wrapped = this.wrapped;
        wrapped.getClass();

        return measureModifier.maxIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public int maxIntrinsicWidth(final int height) {
        final var measureModifier = this.layoutModifier;
        final var wrapped = this.wrapped;
        wrapped.getClass();

        return measureModifier.maxIntrinsicWidth(this, wrapped, height);
    }

    @Override
    public int calculateAlignmentLine(
            final AlignmentLine alignmentLine
    ) {
        final var cache = this.cache;
        if (cache != null) {
            final var positionMap = cache.alignmentLines;
            final var index = positionMap.findKey(alignmentLine);
            // A line absent from the lookahead map yields Integer.MIN_VALUE, the value this method
            // returns for an unknown line.
            return index >= 0 ? positionMap.values[index] : Integer.MIN_VALUE;
        } else {
            // Without lookahead, the alignment comes from the current layout through
            // AlignmentHelpers.
            return AlignmentHelpers.calculateAlignment(this, alignmentLine);
        }
    }

    @Override
    public MeasuredItem measure(final long constraints) {
        // Constraints are recorded before the modifier measures, and onMeasured runs only after
        // the result is stored, so it sees the new size.
        setMeasurementConstraints(constraints);
        final var layoutModifier = this.layoutModifier;
        final var lookaheadDelegate = this.wrapped;
        lookaheadDelegate.getClass();
        setMeasureResult(layoutModifier.measure(this, lookaheadDelegate, constraints));
        onMeasured();
        return this;
    }

    @Override
    public void performDraw(
            final DrawCanvas canvas,
            final ViewCompositionHandle composeCompositeKey
    ) {
        var wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.draw(canvas, composeCompositeKey);

        // Bounds are outlined only when the owner's layout-bounds setting is on, and then only if
        // this node's size differs from the child's or the child sits off the origin. A modifier
        // that changes neither gets no extra rectangle.
        if (((ComposeHostView) NodeOwners.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            wrapped = this.wrapped;
            if (wrapped != null
                    && (!PackedSizes.equal(this.measuredSize, wrapped.measuredSize)
                    || !PackedLongs.equal(wrapped.position, 0L))) {
                final long size = this.measuredSize;
                // measuredSize holds the width in its high 32 bits and the height in its low 32.
                // The 0.5 inset keeps the one-pixel stroke inside the node, so a 100 by 40 node
                // draws from (0.5, 0.5) to (99.5, 39.5).
                canvas.drawRect(
                        0.5f, 0.5f,
                        (int) (size >> 32) - 0.5f,
                        (int) (size & 0xffffffffL) - 0.5f,
                        ShowBoundsLayoutNode.boundsPaint);
            }
        }
    }

    @Override
    public void placeAt(
            final long position, final float zIndex,
            final Transformer layerBlock
    ) {
        this.placeSelf(position, zIndex, layerBlock);
        // Shallow placement positions only this node. Otherwise the placement callback runs, and
        // children are placed while the wrapped coordinator's placingForAlignment mirrors this
        // node's; it is reset to false afterwards.
        if (!this.shallowPlacing) {
            this.onPlaced();
            final var wrapped = this.wrapped;
            wrapped.getClass();
            wrapped.placingForAlignment = this.placingForAlignment;
            this.getMeasureResult().placeChildren();
            wrapped.placingForAlignment = false;
        }
    }

    public static final CanvasPaint boundsPaint;

    static {
        // One paint shared by all instances: blue, 1-pixel stroke width, style value 1.
        var paint = AppUiUtils.createPaint();
        paint.setColor(ColorPalette.BLUE);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        boundsPaint = paint;
    }
}
