/*
 * Sends one v2 message frame over the chat socket as a JSON event and returns the payload that the
 * launched SendFrameV2Block job completes with, or null when there is no connected socket.
 */
package unnamed

suspend fun sendFrameV2(
    scope: kotlinx.coroutines.CoroutineScope,
    session: unnamed.MessengerSession,
    token: String,
    receiverId: Long,
    frameBytes: ByteArray,
    selfWrapBytes: ByteArray,
    attachmentId: Long?,
    deviceId: String
): JsonPayload? {
    val deferred = unnamed.CoroutineLauncher.launch(
        scope,
        null,
        unnamed.SendFrameV2Block(session, deviceId, null, 1),
        1
    )
    val sink = session.sink as unnamed.ChatSink
    val x = sink.socket
    if (x == null || !x.connected) {
        // The job was launched before this check, so it is cancelled here rather than left
        // waiting.
        deferred.cancel(null)
        return null
    }
    val gk = unnamed.JsonPayload()
    gk.putString(token, "token")
    gk.putLong(receiverId, "receiver_id")
    gk.putString(unnamed.Base64Codec.encode(frameBytes), "frame_b64")
    gk.putString(unnamed.Base64Codec.encode(selfWrapBytes), "self_wrap_b64")
    if (attachmentId != null) {
        gk.putLong(attachmentId, "attachment_id")
    }
    x.emit("send_message_v2", gk)
    return deferred.await() as JsonPayload?
}
