/*
 * Opens the body of a received v1 file (UpdateCoroutine kind 2 runs it on the default dispatcher;
 * 2 is the only kind written so far). The file key is unwrapped with the unlocked vault's keys and
 * the file's metadata opened for its file IV fiv; the body is decrypted under that key, which is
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
        // The file key is unwrapped from the envelope again rather than read from the entry, which
        // keeps none for a file this account sent.
        val fileKey = EnvelopeCipher.decryptFile(detail.encryptedMeta, detail.envelope, detail.iv, keys.x25519Seed, keys.mlkemSeed)?.key
            ?: throw DecryptionException("decryption failed")
        try {
            return EnvelopeCipher.decryptFileBody(body, fileKey, meta.key)
                ?: throw DecryptionException("decryption failed")
        } finally {
            Arrays.fill(fileKey, 0.toByte())
        }
    }
}
