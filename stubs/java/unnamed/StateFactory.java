// Stand-in for the Compose runtime's mutableStateOf, rememberUpdatedState and StateFlow.collectAsState under the name most screens call them by.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableStateHolder create(Object value) {
        return new MutableStateHolder(value);
    }

    public static MutableStateHolder mutable(Object value) {
        return new MutableStateHolder(value);
    }

    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(value);
    }

    /** A remembered holder whose value is value as of the latest composition. */
    public static MutableStateHolder rememberUpdated(Object value, Object composer) {
        Composer c = (Composer) composer;
        Object holder = c.rememberedValue();
        if (holder == EmptyMarker.EMPTY) {
            holder = new MutableStateHolder(value);
            c.updateRememberedValue(holder);
        }
        MutableStateHolder state = (MutableStateHolder) holder;
        state.setValue(value);
        return state;
    }

    public static MutableStateHolder rememberUpdatedState(Object value, Object composer) {
        return rememberUpdated(value, composer);
    }

    /** StateFlow.collectAsState(): a remembered holder that follows flow's values while in the composition. */
    public static MutableStateHolder rememberFrom(kotlinx.coroutines.flow.StateFlow flow, Object composer) {
        Composer c = (Composer) composer;
        Object holder = c.rememberedValue();
        if (holder == EmptyMarker.EMPTY) {
            holder = new MutableStateHolder(flow.getValue());
            c.updateRememberedValue(holder);
        }
        MutableStateHolder state = (MutableStateHolder) holder;
        ComposeEffects.launchedEffect(c, flow, new FlowCollectEffect(flow, state));
        return state;
    }
}
