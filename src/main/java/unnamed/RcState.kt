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
            if (it.id == messageId) TextEventResult(it.id, null, it.outgoing, it.seen, true) else it
        }
    }
}
