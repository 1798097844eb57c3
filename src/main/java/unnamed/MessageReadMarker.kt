/*
 * Sends a read receipt over a chat socket. Stage 0 treats the target as a ChatSession and emits
 * mark_read with peerId as the peer id. Any other stage treats it as a TextSession and emits
 * mark_group_read, sending the same peerId field as group_id. Both paths fetch a token first and
 * do nothing if the token or the socket is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class MessageReadMarker(private val target: Any,
        private val peerId: Long,
        private val lastMessageId: Long,
        private val stage: Byte) : suspend (CoroutineScope) -> Any? {

        override suspend fun invoke(scope: CoroutineScope): Any? {
                when (stage.toInt()) {
                        0 -> {
                                // The cast throws ClassCastException if target does not match the
                                // stage, so the caller and the stage must agree.
                                val yp: ChatSession = target as ChatSession
                                val holder: SessionHolder = yp.session as SessionHolder
                                val token: String? = holder.tokens.fetchToken() as String?
                                if (token != null) {
                                        val chat: ChatConnection = yp.chat as ChatConnection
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
                                val ga: TextSession = target as TextSession
                                // Unlike stage 0, the token holder and the chat connection are
                                // read directly here, without casts.
                                val token: String? = ga.sessions.tokens.fetchToken() as String?
                                if (token != null) {
                                        val socket = ga.chat.socket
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
