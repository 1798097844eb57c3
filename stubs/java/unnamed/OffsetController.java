// Stand-in for Compose foundation's scrollable node (renamed): the scope it scrolls in, and a scroll by an offset as the semantics scrollBy action asks.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public interface OffsetController {
    CoroutineScope getScope();

    Object scrollBy(float x, float y, Continuation continuation);
}
