// Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture.Listener: a listener and its executor; TOMBSTONE marks a future whose listeners have run.
package unnamed;

import java.util.concurrent.Executor;

public final class Listener {
    public static final Listener TOMBSTONE = new Listener(null, null);

    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
