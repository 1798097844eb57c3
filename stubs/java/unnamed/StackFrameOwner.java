// Stand-in for kotlinx.coroutines' UndispatchedCoroutine as a stack frame: keeps the thread context to restore when it resumes.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface StackFrameOwner extends ContinuationFrame {
    void saveThreadContext(CoroutineContext context, Object oldValue);
}
