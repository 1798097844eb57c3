// Stand-in for the Kotlin standard library's CoroutineContext as the renamed dispatchers take it: the real context it wraps.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExecutionContext {
    public final CoroutineContext context;

    public ExecutionContext(CoroutineContext context) {
        this.context = context;
    }
}
