/*
 * The task StateSyncContinuation kind 4 launches on the view model's scope when a connection opens:
 * kind 2 starts the realtime control.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConnectionTask(
    private val viewModel: RealtimeViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> viewModel.realtime.start()
            else -> throw IllegalArgumentException("ConnectionTask kind $kind")
        }
    }
}
