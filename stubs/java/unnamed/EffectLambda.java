// Stand-in for Compose animation's animate*AsState LaunchedEffect block (kind 21): the Animatable follows the target state; nothing is drawn, so it takes the target at once.
package unnamed;

import kotlin.Unit;

public final class EffectLambda implements ComposeFunction {
    public final ReadableState target;
    public final AnimatedValue animatable;
    public final Object continuation;
    public final byte kind;

    public EffectLambda(ReadableState target, AnimatedValue animatable, Object continuation, byte kind) {
        this.target = target;
        this.animatable = animatable;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        this.animatable.state.value = this.target.getValue();
        return Unit.INSTANCE;
    }
}
