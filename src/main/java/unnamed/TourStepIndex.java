package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * The index of the tour step on screen. It is snapshot state, so a change recomposes the screens
 * that read it.
 */
public final class TourStepIndex {
    private final MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(0);

    public final int get() {
        return this.state.getIntValue();
    }

    public final void set(int index) {
        this.state.setIntValue(index);
    }
}
