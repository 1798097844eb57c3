// Stand-in for kotlinx.coroutines' DispatchedCoroutine as a stack frame: the frame where the search for an undispatched caller stops.
package unnamed;

public interface CompletedFrame extends ContinuationFrame {
}
