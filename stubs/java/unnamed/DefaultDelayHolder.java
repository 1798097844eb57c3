// Stand-in for kotlinx.coroutines' DefaultDelay under the name ComposeUtils.kt reads it from; hands on to the real delay of the continuation's context.
package unnamed;

import kotlinx.coroutines.DelayKt;

public final class DefaultDelayHolder {
    /** Resumes with kotlin.Unit after the delay, through the context's real Delay (its dispatcher's, else the default one). */
    public static final DelayHandler instance = (timeMillis, continuation) ->
            DelayKt.getDelay(continuation.getContext()).scheduleResumeAfterDelay(timeMillis, continuation.impl);

    private DefaultDelayHolder() {
    }
}
