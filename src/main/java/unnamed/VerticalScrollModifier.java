/*
 * Layout modifier that measures its child with unbounded height, clamps the reported height to the
 * incoming maximum, and hands placement to ScrollPlacement along with the placeable and the
 * clamped height. equals, hashCode and toString cover the scroller position, cursor offset,
 * transformed text and layout-result provider.
 */
package unnamed;

public final class VerticalScrollModifier implements MeasuringModifier {
    public final ScrollPosition scrollerPosition;
    public final int cursorOffset;
    public final Repository transformedText;
    public final Supplier textLayoutResultProvider;

    public VerticalScrollModifier(
            final ScrollPosition scrollerPosition,
            final int cursorOffset,
            final Repository transformedText,
            final Supplier textLayoutResultProvider
    ) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public MeasurementResult measure(
            final MeasuringScope scope,
            final MeasurableItem measurable, final long constraints
    ) {
        // The copied constraints carry Integer.MAX_VALUE as a bound, so the child can report a
        // height above the incoming maximum, which the next line clamps.
        final var placeable = measurable.measure(
                ConstraintsUtils.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7)
        );
        // Example: a 500-high child under a 200 maximum lays out at 200, and ScrollPlacement
        // receives both the 500-high placeable and 200.
        final var height = Math.min(placeable.height, ConstraintsUtils.maxHeight(constraints));

        return scope.layout(
                placeable.width,
                height,
                EmptyMaps.EMPTY,
                new ScrollPlacement(this, placeable, height)
        );
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof VerticalScrollModifier) {
                final var modifier = (VerticalScrollModifier) other;
                // The scroller position compares by identity, the transformed text by equals, and
                // the provider through the null-safe helper.
                return this.scrollerPosition == modifier.scrollerPosition
                       && this.cursorOffset == modifier.cursorOffset
                       && this.transformedText.equals(modifier.transformedText)
                       && UiHelpers.equalsNullSafe(
                               this.textLayoutResultProvider,
                               modifier.textLayoutResultProvider
                       );
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.scrollerPosition.hashCode() * 31;
        // IntHashing.combine folds cursorOffset into the running hash with 31, keeping the same
        // field order that equals checks.
        result = IntHashing.combine(this.cursorOffset, result, 31);
        result = (this.transformedText.hashCode() + result) * 31;
        return this.textLayoutResultProvider.hashCode() + result;
    }

    @Override
    public String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition="
        + this.scrollerPosition + ", cursorOffset="
        + this.cursorOffset + ", transformedText="
        + this.transformedText + ", textLayoutResultProvider="
        + this.textLayoutResultProvider + ')';
    }
}
