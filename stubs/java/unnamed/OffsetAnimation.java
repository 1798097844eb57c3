// Stand-in for Compose foundation's semantics scrollBy coroutine (renamed): scrolls the controller by (x, y).
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OffsetAnimation extends SuspendLambda implements BinaryOperator {
    public int label;
    public final OffsetController controller;
    public final float x;
    public final float y;

    public OffsetAnimation(OffsetController controller, float x, float y, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new OffsetAnimation(this.controller, this.x, this.y, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OffsetAnimation) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (this.controller.scrollBy(this.x, this.y, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
