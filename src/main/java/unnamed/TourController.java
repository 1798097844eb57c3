package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The first-run tour's state, provided to the screens through TourSteps.localTourState: whether
 * the tour is shown, which of TourSteps.steps is on screen, and the elements that registered
 * themselves as targets (TourSteps.tourHighlight). Finishing or skipping the tour stores tour_seen
 * in the app settings, so StartupTask does not show it again.
 */
public final class TourController {
    public final MutableState<Boolean> shown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final TourStepIndex step = new TourStepIndex();
    /** Target key to the element's last coordinates, or to the key itself while none were reported. */
    public final Map<String, Object> anchors = new LinkedHashMap<>();
    public final SharedPreferences settings;

    public TourController(SharedPreferences settings) {
        this.settings = settings;
    }

    public final boolean isShown() {
        return this.shown.getValue().booleanValue();
    }

    public final TourStep current() {
        int index = Math.max(0, Math.min(this.step.get(), TourSteps.steps.size() - 1));
        return (TourStep) TourSteps.steps.get(index);
    }

    /** The step on screen, or null while the tour is not shown; the shell's route effect is keyed on it. */
    public final TourStep getKey() {
        return isShown() ? current() : null;
    }

    public final boolean isLast() {
        return this.step.get() >= TourSteps.steps.size() - 1;
    }

    /** Moves to the next step; after the last one the tour ends. */
    public final void next() {
        if (isLast()) {
            finish();
        } else {
            this.step.set(this.step.get() + 1);
        }
    }

    public final void finish() {
        this.shown.setValue(Boolean.FALSE);
        this.step.set(0);
        this.settings.edit().putBoolean("tour_seen", true).apply();
    }

    public final void registerAnchor(String key) {
        if (!this.anchors.containsKey(key)) {
            this.anchors.put(key, key);
        }
    }

    public final void unregisterAnchor(String key) {
        this.anchors.remove(key);
    }

    public final void placeAnchor(String key, Object coordinates) {
        this.anchors.put(key, coordinates);
    }
}
