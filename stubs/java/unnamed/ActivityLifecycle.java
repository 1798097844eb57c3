// Stand-in for AndroidX LifecycleRegistry: holds the current lifecycle state of its owner, moved by events or set directly.
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;

public final class ActivityLifecycle {
    public final WeakReference owner;
    public final boolean enforceMainThread;
    public LifecycleState currentState;

    /**
     * A registry built for an activity after the activity's fragment host is the fragments'
     * lifecycle (FragmentActivity keeps one beside the activity's own), and the host reports it
     * as its lifecycle. The activity's own registry is built before any host, so it is never
     * taken for that one.
     */
    public ActivityLifecycle(Object owner, boolean enforceMainThread) {
        this.owner = new WeakReference(owner);
        this.enforceMainThread = enforceMainThread;
        this.currentState = LifecycleState.INITIALIZED;
        if (owner instanceof BaseActivity) {
            FragmentHost host = ((BaseActivity) owner).fragmentHost;
            if (host != null && host.lifecycle == null) {
                host.lifecycle = this;
            }
        }
    }

    public final void handleEvent(LifecycleEvent event) {
        event.getClass();
        this.checkMainThread("handleLifecycleEvent");
        this.currentState = event.targetState();
    }

    public final void setCurrentState(LifecycleState state) {
        state.getClass();
        this.checkMainThread("setCurrentState");
        this.currentState = state;
    }

    private void checkMainThread(String methodName) {
        if (this.enforceMainThread && Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }
}
