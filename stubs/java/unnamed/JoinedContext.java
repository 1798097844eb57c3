// Stand-in for the Kotlin standard library's CombinedContext under the name SettingsComposables builds it by (element first); hands on to the real one.
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;

/** The context of rest with element added last, as the real CombinedContext(rest, element). */
public final class JoinedContext extends CoroutineContextHolder {
    public JoinedContext(CoroutineContext.Element element, CoroutineContext rest) {
        super(new CombinedContext(rest, element));
    }
}
