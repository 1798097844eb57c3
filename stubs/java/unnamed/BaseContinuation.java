// Stand-in for the Kotlin standard library's SuspendLambda under the name MessageListLoader gives it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends SuspendLambda {
    public BaseContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
