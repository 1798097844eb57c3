// Stand-in for the Compose runtime's MutableState as a transition's target state.
package unnamed;

public final class TargetState {
    private final MutableStateHolder target;

    public TargetState(Object initialState) {
        this.target = StateFactory.mutableStateOf(initialState);
    }

    public Object getValue() {
        return this.target.getValue();
    }

    public void setValue(Object state) {
        this.target.setValue(state);
    }
}
