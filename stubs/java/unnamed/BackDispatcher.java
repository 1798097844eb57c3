// Stand-in for AndroidX Activity's OnBackPressedDispatcher: the back callbacks of an owner; a back press goes to the last enabled one.
package unnamed;

import java.util.ArrayList;

public final class BackDispatcher {
    private final ArrayList<BackCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    /** fallback runs for a back press that no enabled callback takes (it may be null). */
    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds callback; owner is the lifecycle owner it belongs to (not followed here). */
    public void addCallback(Object owner, BackCallback callback) {
        this.callbacks.add(callback);
        callback.dispatcher = this;
    }

    /** Adds callback under every other one, as a NavController's own: the screens' callbacks take a back press first. */
    public void addNavigationCallback(BackCallback callback) {
        this.callbacks.add(0, callback);
        callback.dispatcher = this;
    }

    void remove(BackCallback callback) {
        this.callbacks.remove(callback);
    }

    /** Hands a back press to the most recently added enabled callback, else to the fallback. */
    public void onBackPressed() {
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = this.callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (this.fallback != null) {
            this.fallback.run();
        }
    }
}
