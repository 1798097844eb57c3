// Stand-in for Compose runtime's monotonicFrameClock lookup under a renamed name: hands on to the real MonotonicFrameClock of the context.
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class FrameClocks {
    public final MonotonicFrameClock clock;

    private FrameClocks(MonotonicFrameClock clock) {
        this.clock = clock;
    }

    public static FrameClocks of(CoroutineContext context) {
        return new FrameClocks(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    public final Object withFrameNanos(Function1 onFrame, Object completion) {
        return this.clock.withFrameNanos(onFrame, (Continuation) completion);
    }
}
