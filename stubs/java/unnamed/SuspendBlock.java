// Stand-in for a Compose suspend lambda (a kind-byte SuspendLambda under a renamed name) that TrafficNoiseCoroutine kind 10 runs; nothing in the tree starts that kind, so its body refuses rather than guess.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendBlock extends SuspendLambda implements BinaryOperator {
    public final int kind;

    public SuspendBlock(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SuspendBlock(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("suspend block " + this.kind + " is not part of the stand-in runtime");
    }
}
