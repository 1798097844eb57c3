// Stand-in for the Kotlin standard library's SuspendLambda (obfuscated): q is create and t is invokeSuspend, handed on to the real SuspendLambda (through SuspendLambda) so that kotlinx.coroutines starts and resumes it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ke3 extends SuspendLambda {
    public ke3(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation q(Continuation completion, Object value);

    public abstract Object t(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return q(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return t(result);
    }
}
