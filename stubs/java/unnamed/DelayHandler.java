// Stand-in for kotlinx.coroutines' Delay: schedules the resumption of a suspended continuation.
package unnamed;

public interface DelayHandler {
    void scheduleResumeAfterDelay(long timeMillis, CancellableSuspension continuation);
}
