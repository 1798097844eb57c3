// Stand-in for the default coroutine context handed to a SyncCoordinator (kotlin EmptyCoroutineContext).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SyncDefaults {
    public static final CoroutineContext timeoutContext = EmptyCoroutineContext.INSTANCE;

    private SyncDefaults() {
    }
}
