// Stand-in for kotlin.coroutines.CoroutineContext.Key under the name LaunchScope and ContextElement give it: the key a context element is found by.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
