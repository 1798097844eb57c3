/*
 * Seals a community message (UpdateCoroutine kind 0 runs it on the default dispatcher; 1 is the only
 * kind): the text, with the quote marker of the message it replies to, is encrypted once and its key
 * sealed for every member in memberKeys (member id to UploadOptions), as a group's key map. The
 * draft goes out unsigned.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.elvadex.app.R

class ChatIoTask(
    private val chat: CommunityChat,
    private val community: Community,
    private val text: String,
    private val reply: ChatSettings?,
    private val memberKeys: Map<*, *>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> ChatMessageDraft {
    override suspend fun invoke(scope: CoroutineScope): ChatMessageDraft {
        val body = if (reply != null) text + TextUtils2.quoteMarker(reply) else text
        val sealed = EnvelopeCipher.encryptForRecipients(body, memberKeys)
            ?: throw IllegalStateException(StringResources.get(R.string.e_comm_send))
        return ChatMessageDraft(sealed.content, sealed.iv, sealed.encryptedKeys, "hybrid", null, System.currentTimeMillis())
    }
}
