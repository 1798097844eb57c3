/*
 * UpdateCoroutine's background steps, chosen by kind. Kind 2 (on the default dispatcher) opens the
 * body of a received v1 file: the file key is unwrapped with the unlocked vault's keys and the file's
 * metadata opened for its file IV fiv; the body is decrypted under that key, which is wiped
 * afterwards. Metadata without a usable fiv fails with a DecryptionException. Kind 8 (on the IO
 * dispatcher) reads the bytes of a chosen backup file, or null when it can't be opened.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BackgroundTask private constructor(
    private val info: TextInfo?,
    private val keys: PqcKeyBundle?,
    private val body: ByteArray?,
    private val context: Context?,
    private val uri: Uri?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> ByteArray? {

    constructor(info: TextInfo, keys: PqcKeyBundle, body: ByteArray, completion: Continuation<*>?, kind: Byte) :
        this(info, keys, body, null, null, kind)

    constructor(context: Context, uri: Uri, completion: Continuation<*>?, kind: Byte) :
        this(null, null, null, context, uri, kind)

    override suspend fun invoke(scope: CoroutineScope): ByteArray? {
        if (kind.toInt() == 8) {
            return try {
                context!!.contentResolver.openInputStream(uri!!)?.use { it.readBytes() }
            } catch (e: FileNotFoundException) {
                null
            }
        }
        val info = info!!
        val keys = keys!!
        val detail = info.detail
        val meta = EnvelopeCipher.decryptFileEnvelope(detail.encryptedMeta, detail.envelope, detail.iv, keys.x25519Seed, keys.mlkemSeed)
            ?: throw DecryptionException("decryption failed")
        // The file key is unwrapped from the envelope again rather than read from the entry, which
        // keeps none for a file this account sent.
        val fileKey = EnvelopeCipher.decryptFile(detail.encryptedMeta, detail.envelope, detail.iv, keys.x25519Seed, keys.mlkemSeed)?.key
            ?: throw DecryptionException("decryption failed")
        try {
            return EnvelopeCipher.decryptFileBody(body!!, fileKey, meta.key)
                ?: throw DecryptionException("decryption failed")
        } finally {
            Arrays.fill(fileKey, 0.toByte())
        }
    }
}
