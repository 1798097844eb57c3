/*
 * The live session a v1 file message goes out through, as FileUploadTask reaches it:
 * client.files.createRecord builds the message record of an uploaded file for its chat, and
 * client.awaitLiveId answers the realtime session's token, null while there is none.
 */
package unnamed

class UploadBackend(sink: ChatSink) {
    @JvmField val client = Client(sink)

    class Client(private val sink: ChatSink) {
        @JvmField val files = Files()

        fun awaitLiveId(): String? = sink.sessionToken
    }

    class Files {
        /**
         * The file message for chatId: the sealed metadata as content and its IV, the file key
         * sealed for the peer and for the sender ("dm") or the members' key map (a group), and
         * the uploaded file as attachment_id.
         */
        fun createRecord(chatId: Long, record: UploadRecord, fileId: Long, kind: String): JsonMap {
            val msg = JsonMap()
            if (kind == "dm") {
                msg.put(chatId, "to")
                msg.put(record.encryptedAesKey, "encrypted_aes_key")
                msg.put(record.encryptedAesKeySender, "encrypted_aes_key_sender")
            } else {
                msg.put(chatId, "group_id")
                msg.put(record.encryptedKeys, "encrypted_keys_json")
            }
            msg.put(record.content, "content")
            msg.put(record.iv, "iv")
            msg.put("hybrid", "key_type")
            msg.put(fileId, "attachment_id")
            return msg
        }
    }
}
