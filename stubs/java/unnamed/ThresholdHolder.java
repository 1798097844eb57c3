// Stand-in for the state of a timed animation that ValueMapper kind 27 refreshes (renamed): its duration, the block that reads it, and its tracker.
package unnamed;

public class ThresholdHolder {
    public long duration;
    public ProgressTracker tracker;
    public kotlin.jvm.functions.Function0 readBlock;

    public final void startTracking() {
        this.tracker = new ProgressTracker(this.duration);
    }

    public final void restart() {
        this.tracker = null;
        startTracking();
    }
}
