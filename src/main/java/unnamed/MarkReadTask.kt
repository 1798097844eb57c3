/*
 * Sends a read receipt over a chat socket. Stage 0 treats the target as a ChatController and emits
 * mark_read with peerId as the peer id. Any other stage treats it as a GroupSession and emits
 * mark_group_read, sending the same peerId field as group_id. Both paths take the realtime
 * session's token first and do nothing if the token or the socket is null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class MarkReadTask(private val target: Any,
        private val peerId: Long,
        private val lastMessageId: Long,
        completion: Continuation<*>?,
        private val stage: Byte) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
                when (stage.toInt()) {
                        0 -> {
                                // The cast throws ClassCastException if target does not match the
                                // stage, so the caller and the stage must agree.
                                val yp: ChatController = target as ChatController
                                val chat: ChatSink = yp.cache as ChatSink
                                val token: String? = chat.sessionToken
                                if (token != null) {
                                        val socket = chat.socket
                                        if (socket != null) {
                                                val payload = JsonPayload()
                                                payload.putString(token, "token")
                                                payload.putLong(peerId, "peer_id")
                                                payload.putLong(lastMessageId, "last_message_id")
                                                // Nothing is awaited after emitting, and Unit is
                                                // returned whatever the socket does.
                                                socket.emit("mark_read", payload)
                                        }
                                }
                        }
                        else -> {
                                val ga: GroupSession = target as GroupSession
                                val chat: ChatSink = ga.sink as ChatSink
                                val token: String? = chat.sessionToken
                                if (token != null) {
                                        val socket = chat.socket
                                        if (socket != null) {
                                                val payload = JsonPayload()
                                                payload.putString(token, "token")
                                                payload.putLong(peerId, "group_id")
                                                payload.putLong(lastMessageId, "last_message_id")
                                                socket.emit("mark_group_read", payload)
                                        }
                                }
                        }
                }
                return Unit
        }
}
