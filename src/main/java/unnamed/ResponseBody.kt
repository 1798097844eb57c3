/*
 * The server's answer to a v2 send (message_v2_ack): whether it was taken, the error kind when not
 * (not_friend, peer_no_v2...) with its data, the frame hash it echoes, the upload id of a chunked
 * send, and the stored message's id and time.
 */
package unnamed

class ResponseBody(
    @JvmField val success: Boolean,
    @JvmField val message: String?,
    @JvmField val data: Any?,
    @JvmField val envelopeHash: String?,
    @JvmField val uploadId: String?,
    @JvmField val messageId: Long?,
    @JvmField val sentAt: String?,
) {
    companion object {
        @JvmStatic
        fun of(ack: JsonMap): ResponseBody = ResponseBody(
            runCatching { ack.getBoolean("success") }.getOrDefault(false),
            ack.optString("error", "").ifEmpty { null },
            if (ack.isNull("data")) null else ack.get("data"),
            ack.optString("envelope_hash", "").ifEmpty { null },
            ack.optString("upload_id", "").ifEmpty { null },
            runCatching { ack.getLong("id") }.getOrNull(),
            ack.optString("ts", "").ifEmpty { null },
        )
    }
}
