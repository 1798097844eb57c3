/*
 * Layout modifier that lets its child grow without bound along one axis, vertical when isVertical
 * and horizontal otherwise, and reports a size clamped to the incoming maximums. measure writes
 * the overflow range, viewport size and content size into the shared sizeState and hands the range
 * and the measured child to a ScrollPlacement. The intrinsic queries also pass Integer.MAX_VALUE
 * on the free axis, and applySemantics exposes the same state as an axis range for that axis.
 */
package unnamed;

public final class OrientedSizeModifier extends ModifierNode implements LayoutNodeModifier, PropertyProvider {
    /**
     * Dereferenced on every measure and read through the value providers in applySemantics, so it
     * must be set before either runs.
     */
    public ScrollStateHolder sizeState;
    public boolean isVertical;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int height) {
        return measurable.minIntrinsicWidth(!isVertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(isVertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, ChildMeasurable measurable, long constraints) {
        AppUiUtils.checkScrollConstraints(constraints, isVertical ? ScrollAxis.Vertical : ScrollAxis.Horizontal);
        // The child's max on the scrolling axis becomes Integer.MAX_VALUE, and the other axis
        // keeps the incoming maximum.
        int maxHeight = isVertical ? Integer.MAX_VALUE : LayoutConstraints.getMaxHeight(constraints);
        MeasuredChild placeable = measurable.measure(LayoutConstraints.copy(constraints, 0, isVertical ? LayoutConstraints.getMaxWidth(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = placeable.width;
        int maxWidth = LayoutConstraints.getMaxWidth(constraints);
        // Own size is the child size capped at the constraint maximums on both axes.
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int constraintHeight = LayoutConstraints.getMaxHeight(constraints);
        if (height > constraintHeight) {
            height = constraintHeight;
        }
        // The range is the part of the child beyond the reported size on the scrolling axis. For
        // example, a child 1500 high under a max height of 1000 reports height 1000 and range 500.
        int scrollRange = placeable.height - height;
        int widthOverflow = placeable.width - width;
        if (!isVertical) {
            scrollRange = widthOverflow;
        }
        ScrollStateHolder state = this.sizeState;
        IntState maxValue = state.maxValue;
        IntState value = state.value;
        // maxValue is written first, and the current value is then lowered to it. A value of 700
        // with a new range of 500 becomes 500, and a value at or below the range is left
        // unchanged.
        maxValue.setIntValue(scrollRange);
        // Clamp the current value to the new range without recording a state read.
        SnapshotRef snapshot = Snapshots.currentThreadSnapshot();
        OneArgFunction readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // The previous snapshot and read observer are restored in finally, so they come back even
        // if a state write throws.
        SnapshotRef previous = Snapshots.makeCurrentNonObservable(snapshot);
        try {
            if (value.getIntValue() > scrollRange) {
                value.setIntValue(scrollRange);
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, readObserver);
        }
        ScrollStateHolder viewportState = this.sizeState;
        // The viewport gets the clamped size and the content gets the child's full size along the
        // scrolling axis.
        int viewportSize = isVertical ? height : width;
        viewportState.viewportSize.setIntValue(viewportSize);
        ScrollStateHolder contentState = this.sizeState;
        int contentSize = isVertical ? placeable.height : placeable.width;
        contentState.contentSize.setIntValue(contentSize);
        ScrollPlacement placement = new ScrollPlacement((byte) 1, scrollRange, this, placeable);
        return scope.layout(width, height, EmptyMaps.EMPTY, placement);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int width) {
        return measurable.maxIntrinsicHeight(isVertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final void applySemantics(EventSink sink) {
        Props.prepare(sink);
        AxisRange range = new AxisRange(new ScrollValueProvider(this, (byte) 0), new ScrollValueProvider(this, (byte) 1));
        if (isVertical) {
            EventKey key = SemanticKeys.VERTICAL_SCROLL_AXIS_RANGE;
            KProperty property = Props.properties[13];
            sink.set(key, range);
            return;
        }
        EventKey key = SemanticKeys.HORIZONTAL_SCROLL_AXIS_RANGE;
        KProperty property = Props.properties[12];
        sink.set(key, range);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int height) {
        return measurable.maxIntrinsicWidth(!isVertical ? Integer.MAX_VALUE : height);
    }
}
