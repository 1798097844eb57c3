// Stand-in for the Kotlin standard library's SuspendLambda under another name: the SuspendLambda stand-in, which hands on to the real one.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends SuspendLambda {
    public BaseContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * The resume step as the decompiled Kotlin bodies declare it, invokeSuspend(result: Any?): the
     * JVM method the real SuspendLambda calls, seen by Kotlin under its erased type.
     */
    @Override
    protected abstract Object invokeSuspend(Object result);
}
