/*
 * A v2 file upload (MessengerClient.encryptAndUpload): the server's id of the encrypted blob and
 * the file's serialized header (SealedBoxCodec: key, reference, frame count, length, digest and
 * name), which travels inside the end-to-end encrypted message.
 */
package unnamed

class UploadResult(@JvmField val id: Long, @JvmField val kind: ByteArray)
