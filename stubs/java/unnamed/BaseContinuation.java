// Stand-in for the Kotlin standard library's SuspendLambda under another name: the SuspendLambda stand-in, which hands on to the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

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

    /** The context this frame runs in (its completion's), as the Compose transition bodies read it. */
    public final CoroutineContext currentContext() {
        return getContext();
    }
}
