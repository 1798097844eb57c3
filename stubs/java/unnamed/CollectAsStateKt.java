// Stand-in for the Compose runtime's StateFlow.collectAsState(): a remembered state that follows the flow; hands on to StateFactory.rememberFrom.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CollectAsStateKt {
    private CollectAsStateKt() {
    }

    public static WritableState collectAsState(StateFlow flow, Composer composer) {
        return StateFactory.rememberFrom(flow, composer);
    }
}
