// Stand-in for the Kotlin standard library's ContinuationImpl: the frame of a suspend function,
// handed on to the real one so that kotlinx.coroutines resumes it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
