// Stand-in for AndroidX FragmentManager: moves its fragments through the states the activity dispatches.
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps its fragments in a FragmentStore and queues transactions as Runnables in pendingActions,
 * which execPendingActions runs in order. dispatchState, dispatchDestroy and noteStateNotSaved
 * walk the attached fragments and recurse into each child manager, and executingActions blocks
 * running the queue from inside a dispatch.
 */
public final class FragmentCoordinator implements FragmentManager {
    public FragmentHost host;
    /** Set by dispatchState: -1 before create and after destroy, 1 created, 4 activity created, 5 started, 7 resumed. */
    public int curState = -1;
    public boolean stateSaved;
    public boolean stopped;
    public boolean destroyed;
    public boolean executingActions;
    public final FragmentNonConfig nonConfig = new FragmentNonConfig();
    public final FragmentStore store = new FragmentStore();
    public final FragmentLayoutFactory layoutFactory = new FragmentLayoutFactory(this);
    public final ArrayList pendingActions = new ArrayList();

    public final void attachController(FragmentHost host) {
        host.getClass();
        if (this.host != null) {
            throw new IllegalStateException("Already attached");
        }
        this.host = host;
    }

    public final void noteStateNotSaved() {
        if (this.host == null) {
            return;
        }
        this.stateSaved = false;
        this.stopped = false;
        this.nonConfig.isStateSaved = false;
        Iterator iterator = this.store.getFragments().iterator();
        while (iterator.hasNext()) {
            HostedFragment fragment = (HostedFragment) iterator.next();
            if (fragment != null && fragment.host != null) {
                fragment.getChildManager().noteStateNotSaved();
            }
        }
    }

    /**
     * Moves every attached fragment's lifecycle, and its children, to the state that matches
     * nextState, then runs what is pending.
     */
    public final void dispatchState(int nextState) {
        // Unlike the AndroidX manager, no fragment callbacks run here: each attached fragment only
        // gets its lifecycle registry set to the mapped state.
        try {
            this.executingActions = true;
            this.curState = nextState;
            LifecycleState state = lifecycleStateOf(nextState);
            Iterator iterator = this.store.getFragments().iterator();
            while (iterator.hasNext()) {
                HostedFragment fragment = (HostedFragment) iterator.next();
                if (fragment == null || fragment.host == null) {
                    continue;
                }
                fragment.lifecycleRegistry.setCurrentState(state);
                fragment.getChildManager().dispatchState(nextState);
            }
        } finally {
            this.executingActions = false;
        }
        this.execPendingActions(true);
    }

    public static LifecycleState lifecycleStateOf(int fragmentState) {
        if (fragmentState < 0) {
            return LifecycleState.DESTROYED;
        }
        if (fragmentState == 0) {
            return LifecycleState.INITIALIZED;
        }
        if (fragmentState < 5) {
            return LifecycleState.CREATED;
        }
        if (fragmentState < 7) {
            return LifecycleState.STARTED;
        }
        return LifecycleState.RESUMED;
    }

    /**
     * Runs the pending actions in order, those they add included; true if any ran.
     */
    public final boolean execPendingActions(boolean allowStateLoss) {
        if (this.executingActions) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (this.host == null) {
            if (this.destroyed) {
                throw new IllegalStateException("FragmentManager has been destroyed");
            }
            throw new IllegalStateException("FragmentManager has not been attached to a host.");
        }
        if (!allowStateLoss && (this.stateSaved || this.stopped)) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        boolean didSomething = false;
        this.executingActions = true;
        try {
            while (!this.pendingActions.isEmpty()) {
                ((Runnable) this.pendingActions.remove(0)).run();
                didSomething = true;
            }
        } finally {
            this.executingActions = false;
        }
        return didSomething;
    }

    public final void dispatchDestroy() {
        this.destroyed = true;
        this.execPendingActions(true);
        this.dispatchState(-1);
        this.host = null;
    }

    /**
     * A context menu item goes to the fragments only once they are created; the fragments hosted
     * here have no menus, so none takes it.
     */
    public final boolean dispatchMenuItemSelected() {
        // Always false in this stub, whereas AndroidX offers the item to each added fragment once
        // the manager is created.
        return false;
    }

    @Override
    public final boolean isStateSaved() {
        return this.stateSaved || this.stopped;
    }

    @Override
    public final HostedFragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        // Searches from the first fragment added, so with duplicate tags this stub returns the
        // oldest one, while AndroidX searches the added fragments newest first.
        Iterator iterator = this.store.getFragments().iterator();
        while (iterator.hasNext()) {
            HostedFragment fragment = (HostedFragment) iterator.next();
            if (fragment != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    @Override
    public final boolean executePendingTransactions(boolean allowStateLoss) {
        return this.execPendingActions(allowStateLoss);
    }

    /** Transactions are never postponed here, so there is nothing left to force through. */
    @Override
    public final void commitPending() {
    }

    /**
     * Attaches fragment to this manager's host, with its child manager, and brings its lifecycle
     * to the manager's current state.
     */
    public final void addFragment(HostedFragment fragment) {
        synchronized (this.store.added) {
            if (this.store.added.contains(fragment)) {
                throw new IllegalStateException("Fragment already added: " + fragment);
            }
            this.store.added.add(fragment);
        }
        fragment.host = this.host;
        fragment.childManager.attachController(this.host);
        fragment.lifecycleRegistry.setCurrentState(lifecycleStateOf(this.curState));
        fragment.childManager.curState = this.curState;
    }

    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        List fragments = this.store.getFragments();
        int count = fragments.size();
        if (count > 0) {
            writer.print(prefix);
            writer.println("Added Fragments:");
            for (int i = 0; i < count; i++) {
                writer.print(prefix);
                writer.print("  #");
                writer.print(i);
                writer.print(": ");
                writer.println(fragments.get(i));
            }
        }
        writer.print(prefix);
        writer.println("FragmentManager misc state:");
        writer.print(prefix);
        writer.print("  mHost=");
        writer.println(this.host);
        writer.print(prefix);
        writer.print("  mCurState=");
        writer.print(this.curState);
        writer.print(" mStateSaved=");
        writer.print(this.stateSaved);
        writer.print(" mStopped=");
        writer.print(this.stopped);
        writer.print(" mDestroyed=");
        writer.println(this.destroyed);
    }
}
