// Stand-in for the Compose runtime's StateFlow.collectAsState and AndroidX Activity's BackHandler under the name ConversationScreens calls them by.
package unnamed;

public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** collectAsState(initial): the flow's snapshot state (see UpdaterSupport.collectAsState). */
    public static StateValue collectState(StateFlowValue flow, Object initial, Composer composer, int changed, int defaults) {
        return UpdaterSupport.collectAsState(flow, initial, composer, changed, defaults);
    }

    /** BackHandler(enabled, onBack): while enabled, a back press calls onBack's getValue. */
    public static void effectIf(boolean enabled, ValueProvider onBack, Composer composer, int changed, int defaults) {
        UiHelpers.BackHandler(enabled, (Action0) onBack::getValue, (ViewModel) composer, changed);
    }
}
