/*
 * The upload step of MediaFetcher (a v2 file): the file is encrypted and uploaded with
 * MessengerFileClient.encryptAndUpload (frames sealed under the sender's id, the blob through
 * /api/files/upload), and its header sent to the direct chat through the v2 session (api) with the
 * blob's id; the answer is a Pair of the UploadResult and the SendResult. A v2 header for a group
 * would go out through the group's chunked v2 send, which this build does not have: such an upload
 * is refused before anything is encrypted or stored, as a blob that no message names would only
 * stay behind on the server.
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

    private suspend fun upload(): Pair<UploadResult, SendResult> {
        // Falling back to a v1 upload here would be a downgrade the key policy asked to avoid.
        val peer = conversation?.peer ?: throw TextInputException("upload_failed")
        val kem = peer.v2Keys?.kemV2 ?: throw TextInputException("peer_no_v2")
        val uploadBlob: suspend (ByteArray) -> Long = { blob -> ElvaDexApi.uploadFile(blob) }
        val client = MessengerFileClient(uploadBlob, null)
        val uploaded = client.encryptAndUpload(bytes, fileName, createdAt)
        val answer = api.sendEncrypted(peer.id, kem, FILE_FRAME, uploaded.kind, uploaded.id)
        return Pair(uploaded, SendResult(answer.messageId, answer.sentAt))
    }

    companion object {
        /** The inner frame type of a file header. */
        const val FILE_FRAME = 2
    }
}
