// Stand-in for Compose animation's AnimationState: a value being animated with its velocity and frame times.
package unnamed;

public final class AnimState {
    public final TwoWayConverter converter;
    public Object value;
    public Object velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean running;

    public AnimState(TwoWayConverter converter, Object value, Object velocityVector, long lastFrameTimeNanos,
                     long finishedTimeNanos, boolean running) {
        this.converter = converter;
        this.value = value;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.running = running;
    }
}
