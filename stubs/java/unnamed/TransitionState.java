// Stand-in for Compose animation's TransitionState (MutableTransitionState): the state a transition is in now.
package unnamed;

public final class TransitionState {
    private final MutableStateHolder current;

    public TransitionState(Object initialState) {
        this.current = StateFactory.mutableStateOf(initialState);
    }

    public Object currentState() {
        return this.current.getValue();
    }

    public void setCurrentState(Object state) {
        this.current.setValue(state);
    }
}
