// Stand-in for Compose animation's Animatable under a renamed name: animateTo with default arguments, called by TrafficNoiseCoroutine kind 6; nothing in the tree starts that kind, so it refuses rather than guess.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AnimatedValue {
    public static Object animateTo(AnimatedValue animatable, float target, TransitionSpec spec, Continuation completion, int mask) {
        throw new UnsupportedOperationException("Animatable is not part of the stand-in runtime");
    }
}
