/*
 * Sends a file message record (UploadBackend's createRecord) over the realtime socket with the
 * live session's token: send_message for a direct chat, as a text send goes, and
 * send_group_message for a group. The record already names the chat and the file.
 */
package unnamed

import org.elvadex.app.R

class MessageSender(private val sink: ChatSink) {
    fun sendDirect(peerId: Long, msg: JsonMap, fileId: Long, liveId: String) = emit("send_message", msg, liveId)

    fun sendGroup(groupId: Long, msg: JsonMap, fileId: Long, liveId: String) = emit("send_group_message", msg, liveId)

    private fun emit(event: String, msg: JsonMap, liveId: String) {
        val socket = sink.socket
        if (socket == null || !socket.connected) {
            throw IllegalStateException(StringResources.get(R.string.e_file_needs_live))
        }
        msg.put(liveId, "token")
        socket.emit(event, msg)
    }
}
