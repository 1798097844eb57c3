/*
 * The upload step of MediaFetcher (a v2 file): the file is to be encrypted and uploaded with
 * MessengerClient.encryptAndUpload, and its header sent to the direct chat or the group through
 * the v2 session (api) with the blob's id, which answers a Pair of the UploadResult and the
 * SendResult. The v2 messaging client that sends it is not in this build yet, as for a v2 text
 * (ApprovalSendTask), so the upload is refused before anything is encrypted or stored: a blob
 * that no message names would only stay behind on the server.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UploadMediaLambda(
    @JvmField val bytes: ByteArray,
    @JvmField val fileName: String,
    @JvmField val createdAt: Long,
    @JvmField val api: KeyboardState,
    @JvmField val conversation: ChatData?,
    @JvmField val group: GroupData?,
    @JvmField val metadata: Map<*, *>,
    @JvmField val session: UploadSession,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    /** Called with the scope and the continuation the result goes to. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val upload: suspend () -> Any? = { upload() }
        return upload.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private fun upload(): Pair<UploadResult, SendResult> {
        // Falling back to a v1 upload here would be a downgrade the key policy asked to avoid.
        throw TextInputException("upload_failed")
    }
}
