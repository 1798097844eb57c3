// Stand-in for a Compose frame scheduler's run step under a renamed name, called by TrafficNoiseCoroutine kind 2; nothing in the tree starts that kind, so it refuses rather than guess.
package unnamed;

import kotlin.coroutines.Continuation;

public final class FrameScheduler {
    public static Object runTask(Object scheduler, FrameTask task, Continuation completion) {
        throw new UnsupportedOperationException("frame scheduler is not part of the stand-in runtime");
    }
}
