// Stand-in for kotlinx.coroutines' EventLoop (BlockingEventLoop): a dispatcher that queues its tasks for one thread, which runs them.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The thread runs the queue through processNextEvent; a task dispatched from another thread
 * wakes it. The use count counts the blocking loops (and, in its high half, the unconfined
 * ones) running on it.
 */
public class EventLoop extends CoroutineDispatcher {
    /** The use-count mode of a blocking (not unconfined) loop. */
    public static final int defaultMode = 0;

    public final Thread thread;
    public long useCount;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public EventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.queue.add(block);
        if (Thread.currentThread() != this.thread) {
            LockSupport.unpark(this.thread);
        }
    }

    /** Runs the next queued task; answers 0 while more wait, else Long.MAX_VALUE (park until woken). */
    public long processNextEvent() {
        Runnable task = this.queue.poll();
        if (task != null) {
            task.run();
        }
        return this.queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    public void incrementUseCount(boolean unconfined) {
        this.useCount += unconfined ? 1L << 32 : 1L;
    }

    public void decrementUseCount(boolean unconfined) {
        this.useCount -= unconfined ? 1L << 32 : 1L;
    }
}
