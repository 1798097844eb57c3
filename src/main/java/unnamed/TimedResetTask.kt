/*
 * Either clears owner.pendingValue after delayMillis, or wraps delayMillis in a TimestampValue
 * passed to a SyncCoordinator.
 */
package unnamed

import kotlinx.coroutines.delay

class TimedResetTask(private val owner: ResetOwner, private val delayMillis: Long) {
    suspend fun resetAfterDelay() {
        delay(delayMillis)
        owner.pendingValue.value = null
    }

    suspend fun resetWithTimestamp(coordinator: SyncCoordinator) {
        val stamp = TimestampValue(delayMillis)
        coordinator.run(stamp, SyncDefaults.timeoutContext)
    }
}
