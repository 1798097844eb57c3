// Stand-in for the Kotlin standard library's CoroutineStackFrame under the name UiHelpers gives it: one frame of a coroutine's continuation chain.
package unnamed;

public interface ContinuationFrame {
    /** The frame that called this one, or null. */
    ContinuationFrame callerFrame();
}
