/*
 * Draws a slider track with two highlighted ranges, middle to start and tail to end, in
 * middleColor, and the rest in startColor separated from them by a gap. All positions are
 * fractions of the track and are read from the states on every call. Each highlighted range is
 * drawn only when its first value exceeds its second, so values run from larger to smaller.
 */
package unnamed;

public final class SliderRangeDrawer implements Transformer {
    public final boolean enabled;
    public final float minRange;
    public final FloatState start;
    public final long startColor;
    public final FloatState middle;
    public final long middleColor;
    public final FloatState end;
    public final FloatState tail;

    public SliderRangeDrawer(
            final int enabled,
            final float minRange,
            final FloatState start,
            final long startColor,
            final FloatState middle,
            final long middleColor,
            final FloatState end,
            final FloatState tail
    ) {
        // A nonzero int enables the extra gap; every segment also receives the flag as 1 or 0.
        this.enabled = enabled != 0;
        this.minRange = minRange;
        this.start = start;
        this.startColor = startColor;
        this.middle = middle;
        this.middleColor = middleColor;
        this.end = end;
        this.tail = tail;
    }

    @Override
    public Object transform(final Object value) {
        final var scope = (CanvasScope) value;
        final var width = Float.intBitsToFloat((int) (scope.getSize() & 0xffff_ffffL));
        final var enabledFlag = this.enabled ? 1 : 0;
        // The stored gap grows by the low half's length only when enabled and the low half does
        // not exceed the high half; the sum is then divided by the high half's length to become a
        // fraction. With toPx giving 8 and 240, a stored 4 becomes (4 + 8) / 240 = 0.05.
        final var useMinRange = enabledFlag != 0
                && !(Float.intBitsToFloat((int) (scope.getSize() & 0xffff_ffffL))
                        > Float.intBitsToFloat((int) (scope.getSize() >> 32)));
        final var minRange = (useMinRange ? this.minRange + scope.toPx(width) : this.minRange)
                / scope.toPx(Float.intBitsToFloat((int) (scope.getSize() >> 32)));

        // Example with gap 0.02 and start 0.8, middle 0.6, end 0.4, tail 0.2: the segments drawn
        // are 0.82–1, 0.6–0.8, 0.42–0.58, 0.2–0.4 and 0–0.18. This first stretch starts one gap
        // past start (or at 0 when start is 0) and runs to the track end.
        if (((Number) this.start.getValue()).floatValue() < (1.0f - minRange)) {
            SliderTrack.drawSegment(
                    scope,
                    ((Number) this.start.getValue()).floatValue() > 0f
                            ? ((Number) this.start.getValue()).floatValue() + minRange
                            : 0f,
                    1.0f,
                    this.startColor,
                    width,
                    enabledFlag
            );
        }
        // First highlighted range, from start down to middle; it is skipped when the two are
        // equal.
        if ((((Number) this.start.getValue()).floatValue()
                - ((Number) this.middle.getValue()).floatValue()) > 0f) {
            SliderTrack.drawSegment(
                    scope,
                    ((Number) this.start.getValue()).floatValue(),
                    ((Number) this.middle.getValue()).floatValue(),
                    this.middleColor,
                    width,
                    enabledFlag
            );
        }
        // Stretch between the two highlighted ranges, trimmed by the gap on each side except at a
        // bound of 0 or 1; it is drawn only if something remains after trimming.
        if (((Number) this.middle.getValue()).floatValue() > minRange
                && (((Number) this.middle.getValue()).floatValue() < 1.0f
                        ? ((Number) this.middle.getValue()).floatValue() - minRange
                        : 1.0f)
                > (((Number) this.end.getValue()).floatValue() > 0f
                        ? ((Number) this.end.getValue()).floatValue() + minRange
                        : 0f)) {
            SliderTrack.drawSegment(
                    scope,
                    ((Number) this.end.getValue()).floatValue() > 0f
                            ? ((Number) this.end.getValue()).floatValue() + minRange
                            : 0f,
                    ((Number) this.middle.getValue()).floatValue() < 1.0f
                            ? ((Number) this.middle.getValue()).floatValue() - minRange
                            : 1.0f,
                    this.startColor,
                    width,
                    enabledFlag
            );
        }
        // Second highlighted range, from end down to tail, in middleColor.
        if ((((Number) this.end.getValue()).floatValue()
                - ((Number) this.tail.getValue()).floatValue()) > 0f) {
            SliderTrack.drawSegment(
                    scope,
                    ((Number) this.end.getValue()).floatValue(),
                    ((Number) this.tail.getValue()).floatValue(),
                    this.middleColor,
                    width,
                    enabledFlag
            );
        }
        // Stretch from the track start up to one gap before tail; it is skipped when tail lies
        // within the gap of 0.
        if (((Number) this.tail.getValue()).floatValue() > minRange) {
            SliderTrack.drawSegment(
                    scope,
                    0.0f,
                    ((Number) this.tail.getValue()).floatValue() < 1.0f
                            ? ((Number) this.tail.getValue()).floatValue() - minRange
                            : 1.0f,
                    this.startColor,
                    width,
                    enabledFlag
            );
        }
        return Unit.INSTANCE;
    }
}
