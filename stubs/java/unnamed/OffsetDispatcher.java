// Stand-in for a Compose offset dispatcher under a renamed name: the suspending dispatch (packed offset, flag) that TrafficNoiseCoroutine kind 3 calls.
package unnamed;

public interface OffsetDispatcher {
    // completion is a Continuation, declared Object so Kotlin callers can hand it in themselves.
    Object dispatch(long offset, boolean flag, Object completion);
}
