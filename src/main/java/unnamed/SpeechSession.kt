/*
 * Sends one text to the open group (kind 7, what ChatActionTask's group send launches): sealed for
 * the members' keys and the account's own and signed as GroupSendTask.seal does, then sent over the
 * realtime socket as send_group_message with the live session's token; the server's echo brings it
 * on screen. Without a live socket nothing is sent and the error line says so.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.elvadex.app.R

class SpeechSession(
    private val viewModel: AppViewModel,
    private val group: GroupData,
    private val text: String,
    private val recipients: Map<*, *>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { send() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun send(): Any? {
        val state = viewModel.chatController
        val keys = viewModel.appContainer.activeVault
        if (keys == null) {
            state.showError(StringResources.get(R.string.e_vault_locked_relogin))
            return Unit
        }
        val myId = viewModel.appContainer.getUserId()
        if (myId == null) {
            state.showError(StringResources.get(R.string.e_no_user))
            return Unit
        }
        val sink = viewModel.preferenceStore
        val token = sink.sessionToken
        val socket = sink.socket
        if (token == null || socket == null || !socket.connected) {
            state.showError(StringResources.get(R.string.e_group_needs_live))
            return Unit
        }
        try {
            val draft = withContext(Dispatchers.Default) { GroupSendTask.seal("group", myId, group.id, text, recipients, keys) }
                ?: throw IllegalStateException(StringResources.get(R.string.e_peer_keys_unreadable))
            val record = JsonMap()
            record.put(group.id, "group_id")
            record.put(draft.message, "content")
            record.put(draft.iv, "iv")
            record.put(draft.encryptedKeysJson, "encrypted_keys_json")
            record.put(draft.keyType, "key_type")
            val signatures = draft.signatures
            if (signatures != null) {
                record.put(JsonMap(signatures), "signatures")
                record.put(draft.msgTs, "msg_ts")
            }
            record.put(token, "token")
            socket.emit("send_group_message", record)
            GroupSendTask.clearDraft(state, text)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexGroup", "grup mesajı gönderilemedi: " + e.javaClass.simpleName)
            state.showError(ErrorMapper.toUserMessage(null, e))
        }
        return Unit
    }
}
