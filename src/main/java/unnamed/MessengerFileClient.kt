/*
 * The v2 file client, moved out of the MessengerClient grab-bag: a file is encrypted into
 * 12288-byte frames under a fresh key (CryptoUtil.splitIntoFrames), its header (SealedBoxCodec:
 * key, reference, frame count, length, digest, name) made, and the frames uploaded as one blob
 * with primaryValue; decryptFile fetches a blob with secondaryValue and opens it against its
 * header.
 */
package unnamed

import java.security.SecureRandom
import java.util.Arrays

class MessengerFileClient(
    /** The upload function: the blob in, the server's file id out. */
    @JvmField val primaryValue: Any?,
    /** The download function: a download token in, the blob out. */
    @JvmField val secondaryValue: Any?,
) {
    /**
     * Encrypts the file in chunks and uploads the resulting blob.
     *
     * @param plaintext File content.
     * @param filename Original filename.
     * @param messageId Parent message ID.
     * @return The uploaded blob id together with the encrypted file name.
     */
    suspend fun encryptAndUpload(
        plaintext: ByteArray,
        filename: String,
        messageId: Long,
    ): UploadResult {
        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; a larger file fails before any key is
        // made.
        if (plaintext.size > 5 * 1024 * 1024) {
            throw TextInputException("file_too_large")
        }
        // Zeroed in the finally on every exit, including each FileTransferException.
        val fileKey = ByteArray(32)
        SecureRandom().nextBytes(fileKey)
        try {
            val iv = ByteArray(16)
            SealedBoxCodec.random.nextBytes(iv)
            // The 16 random IV bytes are joined into one string through ByteFormatter; that
            // string, not the raw IV, feeds both chunk and name encryption.
            val packet = iv.joinToString(separator = "", transform = ByteMapper(21.toByte()) as (Byte) -> CharSequence)

            // messageId.toString() is the context here, so decryptFile must get the same
            // messageId.
            val chunks = try { CryptoUtil.splitIntoFrames(messageId.toString(), packet, fileKey, plaintext) as List<ByteArray> }
            catch (e: DecryptionException) {
                throw TextInputException("file_crypto")
            }

            val encryptedName = try {
                SealedBoxCodec.serialize(
                    SealedBoxCodec.create(
                        packet,
                        filename,
                        fileKey,
                        plaintext
                    )
                )
            }
            catch (e: DecryptionException) {
                throw TextInputException("file_name")
            }

            // Concat chunks into single blob
            val blobData = ByteArray(chunks.size * 12288)
            // Chunk n lands at offset n * 12288, so every chunk must fit in 12288 bytes: 3 chunks
            // make a 36,864-byte blob with the last at 24,576.
            var index = 0
            for (chunk in chunks) {
                chunk.copyInto(blobData, index * 12288)
                index++
            }

            // primaryValue must be the upload function; a returned id of 0 or less counts as
            // failure.
            val upload = primaryValue as suspend (ByteArray) -> Long
            val fileId = upload(blobData)
            if (fileId <= 0L) {
                throw TextInputException("upload_failed")
            }
            return UploadResult(fileId, encryptedName)
        } finally {
            // Cleanup fileKey
            fileKey.fill(0)
        }
    }

    /**
     * secondaryValue must be the download function, called with encryptedData. The blob must be
     * exactly count * 12288 bytes. With count 2 that is 24,576 bytes, split into [0, 12288) and
     * [12288, 24576); any other length throws before decryption. The decoded key is wiped on every
     * exit.
     */
    @Throws(DecryptionException::class)
    suspend fun decryptFile(
        blobIdBytes: ByteArray,
        encryptedData: String,
        messageId: Long,
    ): DownloadedFile {
        val obj = SealedBoxCodec.parse(blobIdBytes)
        return try {
            val download = secondaryValue as suspend (String) -> ByteArray
            val blobData = download(encryptedData)

            val response = obj.frameCount
            if (blobData.size != response * 12288) {
                throw DecryptionException("decryption failed")
            }

            // Split into chunks
            val chunks = (0 until response).map {
                blobData.copyOfRange(it * 12288, (it + 1) * 12288)
            }

            // Decrypt
            val name = obj.senderName as String
            val data = SealedBoxCodec.decrypt(obj, ArrayList(chunks), messageId.toString())
            DownloadedFile(name, data)
        } finally {
            // Wipe key
            val keyData = obj.key as ByteArray
            Arrays.fill(keyData, 0, keyData.size, 0.toByte())
        }
    }
}
