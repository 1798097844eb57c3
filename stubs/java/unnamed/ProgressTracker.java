// Stand-in for the progress of a running timed animation (renamed): elapsed and total time, the time left, a pending target and the progress fraction.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProgressTracker {
    public long elapsed;
    public long duration;
    public long remaining;
    public Object pendingTarget;
    public final List<Float> progress = new ArrayList<>();

    public ProgressTracker(long duration) {
        this.duration = duration;
        this.remaining = duration;
        this.progress.add(0.0f);
    }
}
