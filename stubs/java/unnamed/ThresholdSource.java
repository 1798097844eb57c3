// Stand-in for Compose animation's Transition under a renamed name, as a seekable transition state moves it: its target state and play time.
package unnamed;

public class ThresholdSource {
    public Object targetState;
    public long playTimeNanos;

    public final void setTargetState(Object value) {
        this.targetState = value;
    }

    public final void setPlayTimeNanos(long value) {
        this.playTimeNanos = value;
    }
}
