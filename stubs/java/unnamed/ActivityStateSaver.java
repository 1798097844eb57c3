// Stand-in for FragmentActivity's saved-state provider lambda: on save, its fragments drop to CREATED and the fragment lifecycle gets ON_STOP.
package unnamed;

import android.os.Bundle;

import java.util.Iterator;

public final class ActivityStateSaver {
    public final BaseActivity activity;
    public final int kind;

    public ActivityStateSaver(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Every started fragment, child fragments included, is moved back to CREATED until a pass
     * moves nothing; then the fragments' lifecycle gets ON_STOP. Nothing of its own is saved.
     */
    public final Bundle saveState() {
        FragmentHost host = this.activity.fragmentHost;
        if (host != null) {
            while (markCreated(host.fragmentManager)) {
            }
            if (host.lifecycle != null) {
                host.lifecycle.handleEvent(LifecycleEvent.ON_STOP);
            }
        }
        return new Bundle();
    }

    private static boolean markCreated(FragmentCoordinator manager) {
        boolean changed = false;
        Iterator iterator = manager.store.getFragments().iterator();
        while (iterator.hasNext()) {
            HostedFragment fragment = (HostedFragment) iterator.next();
            if (fragment == null) {
                continue;
            }
            if (fragment.host != null) {
                changed |= markCreated(fragment.getChildManager());
            }
            if (fragment.lifecycleRegistry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                fragment.lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
                changed = true;
            }
        }
        return changed;
    }
}
