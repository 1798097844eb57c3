/*
 * Continuation frame for AnimationSteps.animate. It keeps that call's values, easing, progress,
 * counters and cursor across suspension, and on resume it stores the result, flags its state and
 * re-enters animate with this frame.
 */
package unnamed;

public final class ContinuationImplAlt extends ContinuationImpl {
    public Object value;
    public ValueHolder holder;
    public EasingFunction easing;
    public SourceRef source;
    public float fromValue;
    public float toValue;
    public float progress;
    public byte flag;
    public int index;
    public int count;
    public IntHolder cursor;
    public int state;

    public ContinuationImplAlt(final Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.value = result;
        // The sign bit marks this as a resumed frame, so animate can continue from the fields
        // saved here rather than starting over.
        this.state |= Integer.MIN_VALUE;
        return AnimationSteps.animate(null, 0, 0, null, this);
    }
}
