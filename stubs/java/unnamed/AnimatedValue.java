// Stand-in for Compose animation's Animatable under a renamed name: its value's state, and animateTo with default arguments, called by TrafficNoiseCoroutine kind 6; nothing in the tree starts that kind, so it refuses rather than guess. TaggedLambda kind 5 reads it as an infinite transition's animation state (fields only).
package unnamed;

import kotlin.coroutines.Continuation;

public class AnimatedValue {
    /** The animated value; nothing is drawn, so it only moves when set (see EffectLambda). */
    public final AnimState state;
    public final Object visibilityThreshold;
    /** As InfiniteTransition's animation state (TaggedLambda kind 5): its animation, value, owner and frame bookkeeping. */
    public TargetAnimation animation;
    public WritableState valueState;
    public ComputationState owner;
    public boolean needsRestart;
    public boolean finished;
    public long startTime;

    /** Animatable(initialValue, typeConverter, visibilityThreshold); bit 8 of mask leaves the label at its default. */
    public AnimatedValue(Object initialValue, TwoWayConverter converter, Object visibilityThreshold, int mask) {
        this.state = new AnimState(converter, initialValue, null, Long.MIN_VALUE, Long.MIN_VALUE, false);
        this.visibilityThreshold = visibilityThreshold;
    }

    public static Object animateTo(AnimatedValue animatable, float target, TransitionSpec spec, Continuation completion, int mask) {
        throw new UnsupportedOperationException("Animatable is not part of the stand-in runtime");
    }
}
