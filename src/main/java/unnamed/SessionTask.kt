/*
 * The realtime manager's long-running jobs, chosen by kind. Kind 6 is the session job: it handles the
 * socket's errors in order (SessionEventHandler kind 3) for as long as the session lasts. Kinds 3 and
 * 4 are the sync jobs: each time the user's room is joined (the first time and after every
 * reconnect), kind 3 reloads the conversation and group lists and kind 4 the notifications, their
 * unread count and the friend requests.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SessionTask(
    private val owner: RealtimeSessionManager,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> owner.socketHolder.roomJoined.state.collect { joined ->
                if (joined == true) {
                    owner.handleRefreshEvent("message")
                    owner.handleRefreshEvent("group_message")
                }
            }
            4 -> owner.socketHolder.roomJoined.state.collect { joined ->
                if (joined == true) {
                    syncNotifications()
                    owner.handleRefreshEvent("friend_request")
                }
            }
            else -> owner.socketHolder.errors.collect(SessionEventHandler(owner, 3))
        }
    }

    private suspend fun syncNotifications() {
        try {
            val (items, unread) = ElvaDexApi.getNotifications()
            val store = owner.messageStore
            store.setMessages(items.filterIsInstance<MessageEvent>().filter { !it.isRead })
            store.uiState.value = store.currentUiState().copy(count = unread)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexNotif", "bildirimler alınamadı: " + e.message)
        }
    }
}
