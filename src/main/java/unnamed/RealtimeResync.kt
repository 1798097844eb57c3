/*
 * Catches up after the socket came back (StateSyncContinuation kind 3). Kind 0 fetches the open
 * direct chat's history again and adds the messages the screen does not have yet, only while that
 * chat is still open; kind 1 reloads the group list for the open group, whose history is loaded
 * by the group session when it is opened.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealtimeResync(
    private val owner: RealtimeSessionManager,
    private val target: Any,
    private val userId: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (kind == 0) {
                resyncChat(target as ChatData)
            } else {
                owner.handleRefreshEvent("group_message")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexSocket", "resync: " + e.message)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun resyncChat(chat: ChatData) {
        val peerId = chat.peer.id
        val result = ElvaDexApi.openChat(peerId, userId)
        val peer = result.peer ?: chat.peer
        // The view model's mapper decrypts with the signed-in account's keys, as the chat's own load does.
        val mapper = (owner.appState as AuthHandler).owner.chatMessageMapper
        val loader = MessageListLoader(mapper, result.messages, userId, SignerKeys(peer.publicKeyEd25519, peer.publicKeyMldsa), peer.id, null)
        val loaded = withContext(Dispatchers.Default, loader as suspend CoroutineScope.() -> List<TextEventResult>)
        val store = owner.store
        val now = store.currentChat() ?: return
        // The user may have switched chats while the history was fetched.
        if (now.peer.id != peerId) return
        val known = now.messages.map { it.id }.toHashSet()
        val missing = loaded.filter { it.id !in known }
        if (missing.isEmpty()) return
        store.setChat(ChatData.copy(now, (now.messages + missing).sortedBy { it.id }, null, 0x10))
    }
}
