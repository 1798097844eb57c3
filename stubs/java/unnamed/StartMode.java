// Stand-in for kotlinx.coroutines' CoroutineStart under the name UiHelpers reads it from: the real start modes.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class StartMode {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;

    private StartMode() {
    }
}
