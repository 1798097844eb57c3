/*
 * Keeps a one-axis scroll offset so that a given bounds rectangle stays inside the visible window.
 * updateOffset treats currentPosition as the visible length and anchorPosition as the content
 * length. When the rectangle's top-left corner moves, it shifts the offset just enough to bring
 * the rectangle into view. It then clamps the offset and records the visible length. The shared
 * static instance is built once when the class loads.
 */
package unnamed;

public final class ScrollPosition {

    public static final MultiTypeHolder sharedInstance;

    public long lastUpdateTime;
    public Bounds bounds;
    public final StateHolder scrollState;
    public final FloatState offsetAnimatable;
    public final FloatState maxOffsetAnimatable;
    /**
     * Holds the visible length passed to the last updateOffset call.
     */
    public final IntState scrollMotion;

    static {
        StateLambda config1 = new StateLambda((byte) 10);
        UnaryLambda evaluator = new UnaryLambda((byte) 0);
        WrappedLambda delegate = new WrappedLambda(config1, (byte) 11);
        ChatScreenUtils.checkFunctionArity(1, evaluator);
        sharedInstance = new MultiTypeHolder(delegate, evaluator, (byte) 16);
    }

    public ScrollPosition(Orientation orientation, float initialPosition) {
        offsetAnimatable = new FloatState(initialPosition);
        maxOffsetAnimatable = new FloatState(0.0f);
        scrollMotion = new IntState(0);
        bounds = Bounds.EMPTY;
        lastUpdateTime = Color.INITIAL;

        JsonParsing listener = JsonParsing.DEFAULT;
        scrollState = new StateHolder(orientation, listener);
    }

    public final void updateOffset(Orientation orientation, Bounds bounds, int currentPosition, int anchorPosition) {
        // With content 500 and a view of 200, the maximum offset is 300.
        maxOffsetAnimatable.setFloat(anchorPosition - currentPosition);
        float startPosition = bounds.left;
        float top = bounds.top;
        float currentStart = this.bounds.left;
        float currentTop = this.bounds.top;
        // The offset shifts only when the rectangle's top-left corner moves; otherwise only the
        // clamp below applies.
        if (startPosition != currentStart || top != currentTop) {
            boolean vertical = orientation == Orientation.Vertical;

            if (vertical) {
                startPosition = top;
            }
            float end = vertical ? bounds.bottom : bounds.right;
            float offset = offsetAnimatable.getFloat();
            float viewport = currentPosition;
            float visibleEnd = offset + viewport;
            float delta;
            // With offset 100 and a view of 200, the visible span is 100 to 300. A rectangle from
            // 250 to 350 ends past 300, so delta is 50. A rectangle from 50 to 80 is short, so
            // delta is -50 and aligns its start. A rectangle starting above the offset and taller
            // than the view has its end aligned instead.
            if (end > visibleEnd
                    || startPosition < offset && end - startPosition > viewport) {
                delta = end - visibleEnd;
            } else if (startPosition < offset && end - startPosition <= viewport) {
                delta = startPosition - offset;
            } else {
                delta = 0.0f;
            }
            offsetAnimatable.setFloat(offsetAnimatable.getFloat() + delta);
            this.bounds = bounds;
        }
        // Keeps the offset between 0 and the maximum set above, even when the rectangle did not
        // move.
        offsetAnimatable.setFloat(MathUtils.coerceIn(offsetAnimatable.getFloat(), 0.0f, anchorPosition - currentPosition));
        scrollMotion.setInt(currentPosition);
    }
}
