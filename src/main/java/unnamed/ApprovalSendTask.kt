/*
 * A direct message that the key policy sends through the v2 session (approver): 12288-byte frames
 * sealed with CryptoUtil/CryptoEngine and sent as send_message_v2. That path needs the v2 messaging
 * client, which this build does not have yet, so the send is refused with a message rather than
 * going out another way.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.elvadex.app.R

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
        Log.w("ElvaDexDM", "v2 gönderimi bu sürümde yok")
        // Falling back to v1 here would be a downgrade the policy asked to avoid.
        (controller.chatState as ChatState).showError(StringResources.get(R.string.e_v2_peer_no_v2))
    }
}
