/*
 * Tells the server, over the socket, that the open chat has been read up to lastMessageId
 * (mark_read {token, peer_id, last_message_id}); the server lets the peer know, whose sent messages
 * then show as read. Without a connected socket or a session token nothing is sent.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MarkReadTask(
    private val controller: ChatController,
    private val peerId: Long,
    private val lastMessageId: Long,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sink = controller.cache as ChatSink
        val token = sink.sessionToken ?: return
        val socket = sink.socket ?: return
        if (!socket.connected) return
        val payload = JsonPayload()
        payload.putString(token, "token")
        payload.putLong(peerId, "peer_id")
        payload.putLong(lastMessageId, "last_message_id")
        socket.emit("mark_read", payload)
    }
}
