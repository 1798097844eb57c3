/*
 * A direct message that the key policy sends through the v2 session (approver): the text, with its
 * quote and disappearing-timer marker as a v1 send carries them, is sealed into a 12288-byte frame
 * for the peer's v2 KEM key and signed with this account's v2 key (sendEncrypted), and goes out as
 * send_message_v2. The server's message_v2_ack answers it: the row shows as sent, or the refusal's
 * kind is shown. It never falls back to v1, which would be the downgrade the policy avoids.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApprovalSendTask(
    private val controller: ChatController,
    private val expiry: Int?,
    private val text: String,
    private val attachment: Attachment?,
    private val contact: Peer,
    private val chat: ChatData,
    private val flag: Boolean,
    private val approver: KeyboardState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = controller.chatState as ChatState
        val reply = state.getSettings()
        val peerId = chat.peer.id
        try {
            val kem = contact.v2Keys?.kemV2 ?: throw TextInputException("peer_no_v2")
            val quoted = reply?.let { text + TextUtils2.quoteMarker(it) } ?: text
            val body = if (expiry != null) CharTable.encode(quoted, expiry, false) else quoted
            val answer = withContext(Dispatchers.Default) {
                approver.sendEncrypted(peerId, kem, TEXT_FRAME, body.toByteArray(Charsets.UTF_8), attachment?.id)
            }
            if ((state.inputField.value as String).trim() == text.trim()) {
                state.inputField.value = ""
                state.select(null)
            }
            val current = state.currentChat() ?: return
            if (current.peer.id != peerId) return
            val id = answer.messageId ?: controller.pending.nextLocalId()
            val row = TextEventResult(id, "Ben", true, text, answer.sentAt ?: "", false, null, false, false, false, 0L, null, false, null, reply, DeliveryStatus.Sent)
            state.setChat(ChatData.copy(current, current.messages + row, null, 61))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexDM", "v2 gönderilemedi: " + e.javaClass.simpleName)
            state.showError(ErrorMapper.toUserMessage(null, e))
        }
    }

    companion object {
        /** The inner frame type of a text message (CryptoUtil.seal's type-1 frame). */
        const val TEXT_FRAME = 1
    }
}
