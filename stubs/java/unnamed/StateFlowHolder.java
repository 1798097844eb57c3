// Stand-in for the Compose runtime's MutableState (mutableStateOf, with or without a mutation policy) under the name AppViewModel and the chat screens give it.
package unnamed;

/**
 * Another name of the state holder (see LongState); every holder the factories make is one. The
 * policy argument is accepted for the callers' shape; holders compare structurally.
 */
public class StateFlowHolder extends StateBox {
    public StateFlowHolder(Object value) {
        super(value);
    }

    public StateFlowHolder(Object value, Object policy) {
        super(value);
    }
}
