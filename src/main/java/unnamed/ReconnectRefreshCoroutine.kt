/*
 * Brings an open DM or group up to date after a reconnect: history is fetched over HTTP, decrypted
 * by storage, then merged into chat state only if the same conversation is still open. Success
 * clears the tracker's pending slot and notifies tracker and storage; cancellation is rethrown,
 * other exceptions are only logged.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException

/**
 * Yeniden bağlanınca açık sohbeti taze geçmişle tazeler; iptal yeniden fırlatılır, diğer hatalar loglanır.
 */
class ReconnectRefreshCoroutine(
    private val host: RealtimeSessionManager,
    private val pollInterval: Long,
) {
    suspend fun refreshChat(input: ChatData) {
        val selected = input.peer
        try {
            // Fetch and decrypt both finish before the open chat is read.
            val decodedMessages = HttpDataSource.fetchDmHistory(selected.id, pollInterval)
            val decryptedMessages =
                host.storage.db.dmMessages.decryptHistory(decodedMessages.messages, pollInterval, selected.keys(), 0L)
            // If the user switched chats during the fetch, the result is dropped and neither the
            // tracker nor storage is touched.
            val current = host.chatState.currentDm() ?: return
            if (current.peer.id != selected.id) return
            // Merging rather than replacing keeps the messages already in the state.
            host.chatState.setDm(current.copy(messages = mergeMessages(current.messages, decryptedMessages)))
            host.tracker.pendingDm = null
            host.tracker.dmUpdated(selected.id)
            host.storage.db.dmMessages.onRefreshed(selected.id)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not logged as a failure.
            throw e
        } catch (e: Exception) {
            // beklenmeyen hata sessizce yutulmaz, loglanır
            Log.w("ElvaDexMain", "yeniden bağlanmada DM tazelenemedi: ${e.javaClass.simpleName}")
        }
    }

    suspend fun refreshGroup(input: GroupData) {
        val groupId = input.id
        try {
            val bundle = HttpDataSource.fetchGroupHistory(groupId, pollInterval)
            val messages =
                host.storage.db.groupMessages.decryptHistory(bundle.messages, pollInterval, input.members, groupId, input.memberKeys)
            val current = host.chatState.currentGroup() ?: return
            if (current.id != groupId) return
            val updated = current.copy(
                messages = mergeMessages(current.messages, messages)
            )
            // Unlike the DM path, the group copy passes through withSyncTime with pollInterval
            // before it is set.
            host.chatState.setGroup(
                host.storage.db.groupMessages.withSyncTime(
                    updated,
                    pollInterval
                )
            )
            host.tracker.pendingGroup = null
            host.tracker.groupUpdated(groupId)
            host.storage.db.groupMessages.onRefreshed(groupId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexMain", "yeniden bağlanmada grup tazelenemedi: ${e.javaClass.simpleName}")
        }
    }
}
