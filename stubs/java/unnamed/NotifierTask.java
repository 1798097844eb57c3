// Stand-in for the Compose runtime's kind-selected notification runnables (renamed): kind 2 sends a SnapshotStateObserver's queued changes on.
package unnamed;

public final class NotifierTask implements Runnable {
    public final NotifierState state;
    public final byte kind;

    public NotifierTask(NotifierState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.state.sendNotifications();
    }
}
