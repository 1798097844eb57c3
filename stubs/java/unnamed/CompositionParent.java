// Stand-in for the Compose runtime's CompositionContext under a renamed name: the coroutine context that TrafficNoiseCoroutine kind 10 runs its block in.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CompositionParent {
    CoroutineContext getContext();
}
