// Stand-in for kotlin.coroutines.CoroutineContext.Element under the name LaunchScope's lookup answers with.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ElementRef extends CoroutineContext.Element {
}
