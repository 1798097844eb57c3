/*
 * Runs its action at most once, however many callers race to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {
    public final Object action;
    public final AtomicBoolean done = new AtomicBoolean(false);

    public AtomicFlag(Object action) {
        this.action = action;
    }

    /** True for the one call that ran the action. */
    public final boolean runOnce() {
        if (!this.done.compareAndSet(false, true)) {
            return false;
        }
        ((ValueProvider) this.action).getValue();
        return true;
    }
}
