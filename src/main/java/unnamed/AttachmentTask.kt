/*
 * Fetches and opens a received v2 file (DownloadFileCoroutine kind 2 runs it on the default
 * dispatcher; 7 is the only kind the tree starts). key is the file's v2 header (SealedBox) as the
 * chat entry keeps it. The body is fetched with the entry's download token and opened against the
 * header (MessengerFileClient.decryptFile, which checks the frame count, the length and the SHA-512
 * digest and wipes the header's file key).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.elvadex.app.R

class AttachmentTask(
    private val key: ByteArray,
    private val messageId: String,
    private val attachment: TextInfo,
    private val download: UploadSession,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        val token = attachment.optionalText
        if (token == null || token.isBlank()) {
            throw ApiException(404, StringResources.get(R.string.e_file_not_found), false)
        }
        val fetch: suspend (String) -> ByteArray = { t -> FileTransferRouter(download, 0)(t) as ByteArray }
        val client = MessengerFileClient(null, fetch)
        // The frames were sealed under the sender's id, which the entry keeps (peerId); messageId
        // here is the entry's file name.
        return client.decryptFile(key, token, attachment.detail.peerId).data
    }
}
