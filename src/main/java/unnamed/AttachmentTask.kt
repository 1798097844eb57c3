/*
 * Fetches and opens a received v2 file (DownloadFileCoroutine kind 2 runs it on the default
 * dispatcher; 7 is the only kind the tree starts). key is the file's v2 header (SealedBox) as the
 * chat entry keeps it, messageId the text the frames were sealed under. The body is fetched with the
 * entry's download token, split into its 12288-byte frames and opened against the header, which
 * checks the frame count, the length and the SHA-512 digest. The header's file key is wiped on
 * every exit.
 */
package unnamed

import java.util.Arrays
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
        val header = SealedBoxCodec.parse(key)
        try {
            val body = FileTransferRouter(download, 0)(token) as ByteArray
            // A body that is not exactly the header's frames is refused before any frame is opened.
            if (body.size != header.frameCount * FRAME_SIZE) {
                throw DecryptionException("decryption failed")
            }
            val frames = ArrayList<ByteArray>(header.frameCount)
            for (index in 0 until header.frameCount) {
                frames.add(body.copyOfRange(index * FRAME_SIZE, (index + 1) * FRAME_SIZE))
            }
            return SealedBoxCodec.decrypt(header, frames, messageId)
        } finally {
            Arrays.fill(header.key, 0.toByte())
        }
    }

    companion object {
        const val FRAME_SIZE = 12288
    }
}
