/*
 * Waits delayMillis in total, then passes a TimeoutException2 failure to the target's listener, if
 * one is set.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedCallback(
    private val delayMillis: Long,
    private val target: StateReceiver,
) {
    suspend fun run() {
        delay(delayMillis - 8)
        delay(8)
        target.listener?.onResult(Result.failure(TimeoutException2(delayMillis)))
    }
}
