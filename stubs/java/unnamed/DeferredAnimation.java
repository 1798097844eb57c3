// Stand-in for Compose animation's Transition.DeferredAnimation: an animation of a transition whose target is given later (a size).
package unnamed;

public final class DeferredAnimation {
    public final Transition transition;
    public final TwoWayConverter converter;
    public final String label;

    public DeferredAnimation(Transition transition, TwoWayConverter converter, String label) {
        this.transition = transition;
        this.converter = converter;
        this.label = label;
    }
}
