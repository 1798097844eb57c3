/*
 * The two steps of a v1 file upload that FileUploadTask runs off the main thread: readFile takes
 * the picked file's bytes, display name and MIME type through the content resolver, and sendFile
 * seals it with EnvelopeCipher.encryptFile: for a direct chat ("dm") for the peer and for this
 * account, for a group for every member with keys, as the server lists them.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import org.elvadex.app.R

/**
 * The bytes, the display name ("dosya" when the provider gives none) and the MIME type
 * (application/octet-stream when it gives none) of uri.
 */
fun readFile(session: UploadSession, uri: Uri): Triple<ByteArray, String, String> {
    val resolver = (session.context as ValueProvider).getValue() as ContentResolver
    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
        ?: throw IllegalStateException(StringResources.get(R.string.e_file_not_found))
    var name: String? = null
    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) {
            name = cursor.getString(0)
        }
    }
    val fileName = name?.takeIf { it.isNotBlank() } ?: uri.lastPathSegment ?: "dosya"
    return Triple(bytes, fileName, resolver.getType(uri) ?: "application/octet-stream")
}

/**
 * Seals bytes for the chat that kind names: the peer of dmKey and this account (own) for "dm",
 * else every member of messageKey's group that has both public keys. A peer without readable keys,
 * or a group where nobody has them, stops the upload.
 */
suspend fun sendFile(
    kind: String,
    dmKey: ChatData?,
    session: UploadSession,
    bytes: ByteArray,
    fileName: String,
    mimeType: String,
    own: UploadOptions,
    messageKey: GroupData?,
): UploadResponse {
    val recipients = if (kind == "dm") {
        val peerKey = dmKey!!.peer.publicKey()
            ?: throw IllegalStateException(StringResources.get(R.string.e_peer_keys_unreadable))
        SingleRecipient(peerKey, own)
    } else {
        val members = LinkedHashMap<Long, UploadOptions>()
        for (member in ElvaDexApi.getGroup(messageKey!!.id).second) {
            val x25519 = SafetyNumbers.decodeBytes(member.publicKeyX25519) ?: continue
            val mlkem = SafetyNumbers.decodeBytes(member.publicKeyMlkem) ?: continue
            members[member.id] = UploadOptions(x25519, mlkem)
        }
        MultiRecipient(members)
    }
    return EnvelopeCipher.encryptFile(bytes, fileName, mimeType, recipients)
        ?: throw IllegalStateException(StringResources.get(R.string.e_file_upload))
}
