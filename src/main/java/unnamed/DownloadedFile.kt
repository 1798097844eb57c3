/*
 * A received v2 file as MessengerFileClient.decryptFile opens it: the name from its header and its
 * content.
 */
package unnamed

class DownloadedFile(@JvmField val name: String, @JvmField val data: ByteArray)
