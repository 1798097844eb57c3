// Stand-in for Compose animation's SeekableTransitionState.SeekingAnimationState under a renamed name: the fields a seek animation keeps.
package unnamed;

public final class SeekAnimation {
    public SeekSpec spec;
    public boolean complete;
    public float startValue;
    public final FloatVector startVector = new FloatVector(0.0f);
    public FloatVector velocity;
    public long durationNanos;
    public long progressNanos;
    public long remainingNanos;
}
