/*
 * Either clears owner.pendingValue after delayMillis, or wraps delayMillis in a TimestampValue
 * passed to a SyncCoordinator.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class TimedResetTask(private val delayMillis: Long, private val owner: ResetController, completion: Continuation<*>?) :
    (Any?, Continuation<Any?>) -> Any? {
    // AppViewModel.setAvatarStatus launches the task itself; the launched body is resetAfterDelay.
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { resetAfterDelay() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun resetAfterDelay() {
        delay(delayMillis)
        (owner.status as StateFlowHolder).value = null
    }

    suspend fun resetWithTimestamp(coordinator: SyncCoordinator) {
        val stamp = TimestampValue(delayMillis)
        coordinator.run(stamp, SyncDefaults.timeoutContext)
    }
}
