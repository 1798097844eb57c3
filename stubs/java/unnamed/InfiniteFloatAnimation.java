// Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState for a float: its state is the animated value.
package unnamed;

public final class InfiniteFloatAnimation implements AnimatedFloat {
    public final StateValue state;
    public final float initialValue;
    public final float targetValue;
    public final Object animationSpec;

    public InfiniteFloatAnimation(float initialValue, float targetValue, Object animationSpec) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
        this.state = StateFactory.mutableStateOf(initialValue);
    }
}
