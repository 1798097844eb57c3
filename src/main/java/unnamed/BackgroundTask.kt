/*
 * Opens the body of a received v1 file (UpdateCoroutine kind 2 runs it on the default dispatcher;
 * 2 is the only kind written so far). The file's metadata is opened with the unlocked vault's keys
 * for its file IV fiv, and the body is decrypted under the file key the chat entry keeps, which is
 * wiped afterwards. Metadata without a usable fiv fails with a DecryptionException.
 */
package unnamed

import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BackgroundTask(
    private val info: TextInfo,
    private val keys: PqcKeyBundle,
    private val body: ByteArray,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        val detail = info.detail
        val meta = EnvelopeCipher.decryptFileEnvelope(detail.encryptedMeta, detail.envelope, detail.iv, keys.x25519Seed, keys.mlkemSeed)
            ?: throw DecryptionException("decryption failed")
        val fileKey = Base64Codec.decode(detail.fileKey)
        try {
            return EnvelopeCipher.decryptFileBody(body, fileKey, meta.key)
                ?: throw DecryptionException("decryption failed")
        } finally {
            Arrays.fill(fileKey, 0.toByte())
        }
    }
}
