// Stand-in for kotlinx.coroutines.CoroutineScope under the name LaunchScope gives its scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScope2 extends CoroutineScope {
}
