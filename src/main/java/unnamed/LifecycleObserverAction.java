/*
 * Forwards each lifecycle event to its target, with the branch chosen by mode. Mode 0 copies the
 * event's target state to a navigation controller and, when that controller has a graph, to every
 * back stack entry, calling updateState on each. Any other mode only sets a foreground flag on
 * ON_START and clears it on ON_STOP.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Yaşam döngüsü olaylarını hedefe iletir: tür 0 gezinme girişlerinin durumunu,
 * diğer tür ön plan bayrağını günceller.
 */
public final class LifecycleObserverAction implements StateChangeObserver {
    /**
     * The mode fixes what target must be: a NavigationController for 0 and a ForegroundTracker for
     * any other value, or the cast in onStateChanged throws.
     */
    public final byte mode;
    public final Object target;

    public LifecycleObserverAction(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        byte mode = this.mode;
        Object tgt = this.target;
        switch (mode) {


            case 0: {
                NavigationController nc = (NavigationController) tgt;
                nc.hostLifecycleState = event.targetState();
                // Without a graph, only the controller's own host state changes and the entries
                // are left as they are.
                if (nc.graph != null) {
                    // Girişlerin bir kopyası üzerinde dolaşılır
                    ArrayList entries = ListUtils.toArrayList(nc.backStack);
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {

                        NavEntry entry = (NavEntry) entries.get(i);
                        entry.hostLifecycleState = event.targetState();
                        // Each entry gets the new host state before updateState runs, so the
                        // update sees the event's target state.
                        entry.updateState();
                    }
                }

                return;
            }


            default: {
                ForegroundTracker holder = (ForegroundTracker) tgt;
                // Other events such as ON_PAUSE or ON_RESUME leave the flag as it is.
                if (event == LifecycleEvent.ON_START) {
                    holder.inForeground = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    holder.inForeground = false;
                }

                return;
            }

        }
    }
}
