// Stand-in for kotlinx.coroutines' UndispatchedMarker key under the name UiHelpers reads it from.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    /** The key of the marker an undispatched coroutine puts in its context. */
    public static final CoroutineContext.Key undispatchedMarker = new CoroutineContext.Key() {
        @Override
        public String toString() {
            return "UndispatchedMarker";
        }
    };

    private ContextKeys() {
    }
}
