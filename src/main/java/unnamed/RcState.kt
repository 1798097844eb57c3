/*
 * Applies a delete_message event to a chat's message list: the message with that id stays in place
 * as a deleted entry, so the screen can show that something was removed.
 */
package unnamed

object RcState {
    @JvmStatic
    fun update(messages: List<TextEventResult>, messageId: Long): List<TextEventResult> {
        if (messages.none { it.id == messageId && !it.deleted }) return messages
        return messages.map {
            if (it.id == messageId) TextEventResult(it.id, it.senderName, it.mine, it.text, it.timestamp, it.failed, null, true, it.read, it.unverified, it.expiresAt, it.timestampMillis, it.unsigned, it.systemNotice, it.replyTo) else it
        }
    }
}
