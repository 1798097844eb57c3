/*
 * Mutable record of one animation's progress: elapsed nanos, a completion flag, the current value,
 * start and initial velocity vectors, duration and spec. toString renders every field for
 * debugging.
 */
package unnamed;

public final class AnimationState {
    public long progressNanos;
    public boolean finished;
    public float value;
    /**
     * Only start has a default, a zero vector. The other references begin null.
     */
    public final FloatVector start = new FloatVector(0.0F);
    public FloatVector initialVelocity;
    public long durationNanos;
    public AnimationSpec lastStats;
    public long animationSpecDuration;

    @Override
    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.lastStats + ", "
                + "isComplete: " + this.finished + ", value: " + this.value + ", start: " + this.start + ", "
                + "initialVelocity: " + this.initialVelocity + ", durationNanos: " + this.durationNanos + ", "
                + "animationSpecDuration: " + this.animationSpecDuration;
    }
}
