/*
 * Started by the notification handler after a new_notification: reloads the list that the
 * notification's type touches (conversations, groups or friend requests).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RealtimeBlock(
    private val owner: RealtimeSessionManager,
    private val type: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.handleRefreshEvent(type)
    }
}
