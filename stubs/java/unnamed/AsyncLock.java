// Stand-in for kotlinx.coroutines' Mutex under a renamed name: hands on to the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class AsyncLock {
    public final Mutex mutex = MutexKt.Mutex(false);

    public final Object lock(Object completion) {
        return this.mutex.lock(null, (Continuation) completion);
    }

    public final void unlock(Object owner) {
        this.mutex.unlock(owner);
    }
}
