// Stand-in for the Compose runtime's SnapshotStateObserver (renamed): the change sets queued for it and the executor its notifications run on.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public abstract class NotifierState {
    /** null, one pending Set, or a List of pending Sets in arrival order. */
    public final AtomicReference current = new AtomicReference(null);
    public Executor executor;

    public abstract boolean isActive();

    /** Sends the queued changes on; NotifierTask runs it on the executor. */
    public abstract void sendNotifications();
}
