// Stand-in for the Kotlin standard library's SuspendLambda under the name these coroutine bodies give it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl3 extends SuspendLambda {
    public ContinuationImpl3(int arity, Continuation completion) {
        super(arity, completion);
    }
}
