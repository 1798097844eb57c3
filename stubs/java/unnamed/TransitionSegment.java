// Stand-in for Compose animation's Transition.Segment: the pair of states a transition goes between.
package unnamed;

import java.util.Objects;

/**
 * Compose's Segment is an interface with isTransitioningTo, which this class lacks.
 */
public final class TransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransitionSegment && Objects.equals(((TransitionSegment) other).initialState, this.initialState)
                && Objects.equals(((TransitionSegment) other).targetState, this.targetState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.initialState, this.targetState);
    }
}
