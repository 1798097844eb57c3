// Stand-in for kotlinx.coroutines' CoroutineScheduler and its pool constants under a renamed name: hands blocks on to the real Dispatchers.IO (blocking) or Dispatchers.Default.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TaskScheduling {
    /** The scheduler's largest pool, as kotlinx.coroutines reads it. */
    public static final int maxPoolSize = Integer.getInteger("kotlinx.coroutines.scheduler.max.pool.size", 2097150);

    /** blocking picks the IO pool; tailDispatch asks for a yield behind the queued blocks. */
    public void dispatch(Runnable block, boolean blocking, boolean tailDispatch) {
        CoroutineDispatcher target = blocking ? Dispatchers.getIO() : Dispatchers.getDefault();
        if (tailDispatch) {
            target.dispatchYield(EmptyCoroutineContext.INSTANCE, block);
        } else {
            target.dispatch(EmptyCoroutineContext.INSTANCE, block);
        }
    }
}
