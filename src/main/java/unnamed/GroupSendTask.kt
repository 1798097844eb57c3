/*
 * Sends one text to the open community (kind 3, what ChatActionTask's community send launches):
 * the text is sealed once for every member key given (EnvelopeCipher.encryptForRecipients), signed
 * over Cryptography.buildPayload with the account's keys (SendTask.signPayload) and posted through
 * ElvaDexApi.sendCommunityMessage. The server's receive_community_message brings it on screen; a
 * composer still holding the text is emptied. seal is the part the group send shares.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.elvadex.app.R

class GroupSendTask(
    private val viewModel: AppViewModel,
    private val community: CommunityData,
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
        val communityId = community.community.id
        try {
            val draft = withContext(Dispatchers.Default) { seal("community", myId, communityId, text, recipients, keys) }
                ?: throw IllegalStateException(StringResources.get(R.string.e_comm_no_keys))
            ElvaDexApi.sendCommunityMessage(communityId, draft)
            clearDraft(state, text)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexCommunity", "topluluk mesajı gönderilemedi: " + e.javaClass.simpleName)
            state.showError(ErrorMapper.toUserMessage(null, e))
        }
        return Unit
    }

    companion object {
        /**
         * text sealed for every recipient (member id to UploadOptions) and signed as a message of
         * type to chatId; null when no recipient key is left.
         */
        @JvmStatic
        fun seal(type: String, myId: Long, chatId: Long, text: String, recipients: Map<*, *>, keys: PqcKeyBundle): ChatMessageDraft? {
            val sealed = EnvelopeCipher.encryptForRecipients(text, recipients) ?: return null
            val msgTs = System.currentTimeMillis()
            val payload = Cryptography.buildPayload(type, myId, chatId, sealed.iv, sealed.content, sealed.encryptedKeys, null, msgTs)
            val signatures = SendTask.signPayload(keys, payload)
            return ChatMessageDraft(sealed.content, sealed.iv, sealed.encryptedKeys, "hybrid", signatures?.toString(), msgTs)
        }

        /** Empties the composer when it still holds the text sent (trimmed), as the direct send does. */
        @JvmStatic
        fun clearDraft(state: ChatState, text: String) {
            if (state.inputText().trim() == text.trim()) {
                state.inputField.value = ""
            }
        }
    }
}
