// Stand-in for Navigation Compose's PopulateVisibleList effect: keeps a back stack entry in the visible list while it is started.
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The effect (kind 0) adds the entry when it is at least STARTED (or always in inspection
 * mode); its disposer (kind 1) takes it out. Lifecycle changes between compositions are seen when
 * the host recomposes.
 */
public final class LifecycleVisibilityObserver implements Function4id, Action0 {
    public final BackStackEntry entry;
    public final List visibleEntries;
    public final boolean inspectionMode;
    public final byte kind;

    public LifecycleVisibilityObserver(BackStackEntry entry, List visibleEntries, boolean inspectionMode) {
        this(entry, visibleEntries, inspectionMode, (byte) 0);
    }

    private LifecycleVisibilityObserver(BackStackEntry entry, List visibleEntries, boolean inspectionMode, byte kind) {
        this.entry = entry;
        this.visibleEntries = visibleEntries;
        this.inspectionMode = inspectionMode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if ((this.inspectionMode || this.entry.lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0)
                && !this.visibleEntries.contains(this.entry)) {
            this.visibleEntries.add(this.entry);
        }
        return new LifecycleVisibilityObserver(this.entry, this.visibleEntries, this.inspectionMode, (byte) 1);
    }

    @Override
    public Object invoke() {
        this.visibleEntries.remove(this.entry);
        return Unit.INSTANCE;
    }
}
