// Stand-in for Compose animation's AnimatedContentTransitionScopeImpl: the scope of an AnimatedContent, its transition and content alignment.
package unnamed;

public final class SelectionHolder {
    public final Transition transition;
    public Alignment contentAlignment;

    public SelectionHolder(Transition transition, Alignment contentAlignment) {
        this.transition = transition;
        this.contentAlignment = contentAlignment;
    }

    public Object getInitialState() {
        return this.transition.state.currentState();
    }

    public Object getTargetState() {
        return this.transition.targetState.getValue();
    }
}
