// Stand-in for Compose animation's Transition: a current state moving toward a target state.
package unnamed;

/**
 * No animation frames run in the stand-in runtime: a transition is settled when its current
 * state equals its target, and settle() moves it there at once.
 */
public final class Transition {
    public final TransitionState state;
    public final TargetState targetState;
    public final String label;

    public Transition(Object initialState, String label) {
        this.state = new TransitionState(initialState);
        this.targetState = new TargetState(initialState);
        this.label = label;
    }

    public TransitionSegment segment() {
        return new TransitionSegment(this.state.currentState(), this.targetState.getValue());
    }

    /** Ends the transition: the target becomes the current state. */
    public void settle() {
        this.state.setCurrentState(this.targetState.getValue());
    }
}
