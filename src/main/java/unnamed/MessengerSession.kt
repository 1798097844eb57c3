/*
 * The socket side of the v2 messaging client (KeyboardState.api): a direct frame goes out as
 * send_message_v2 on the chat socket (sendFrameV2) and the server's message_v2_ack is its answer.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class MessengerSession(@JvmField val sink: Any?) {
    /** Sends one sealed frame to receiverId with the sender's own copy; attachmentId names a v2 file. */
    suspend fun send(receiverId: Long, frame: ByteArray, selfWrap: ByteArray, attachmentId: Long?): ResponseBody {
        val socket = sink as ChatSink
        val token = socket.sessionToken ?: throw IOException("no session token")
        // Like a v1 send over the socket, an answer that does not come in 15 s counts as none.
        val ack = withTimeoutOrNull(15_000L) {
            coroutineScope { sendFrameV2(this, this@MessengerSession, token, receiverId, frame, selfWrap, attachmentId, "") }
        } ?: throw IOException("no message_v2_ack")
        return ResponseBody.of(ack)
    }
}
