/*
 * Deletes one of the account's own messages (the delete dialog's confirm): POST /delete-message
 * {message_id}, with community_id while a community is open, then the open chats show it deleted
 * (RcState.update), as the server's delete_message does on both sides. Variant 1, an offset
 * animation, stands apart in DeleteMessageAnimation.kt, which is not built.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class DeleteMessageAction(private val source: Any, private val messageId: Long, private val variant: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 casts source to AppViewModel and deletes. A mismatched source throws
        // ClassCastException.
        if (variant.toInt() == 0) deleteFromChat(source as AppViewModel)
    }

    private suspend fun deleteFromChat(viewModel: AppViewModel) {
        val members = viewModel.chatController.currentCommunity()
        val ownerId: Long? = members?.community?.id
        try {
            val payload = JsonObject()
            payload.putLong(messageId, "message_id")
            // community_id is sent only when the group members carry a community.
            if (ownerId != null) payload.putLong(ownerId, "community_id")
            ElvaDexApi.sendAuthenticated("/delete-message", payload, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.setError("Mesaj silinemedi: " + ErrorMapper.toUserMessage(null, e))
            return
        }
        // Each chat holder that exists gets its own messages with this one filtered.
        val dm2 = viewModel.chatController.currentChat()
        if (dm2 != null) viewModel.chatController.setChat(ChatData.copy(dm2, RcState.update(dm2.messages ?: emptyList(), messageId), null, 61))
        val gc = viewModel.chatController.currentGroup()
        if (gc != null) viewModel.chatController.setGroup(GroupData.copy(gc, null, null, RcState.update(gc.messages ?: emptyList(), messageId), null, null, null, null, null, 0x80))
        val gm = viewModel.chatController.currentCommunity()
        if (gm != null) viewModel.chatController.setCurrentCommunity(CommunityData.copy(gm, RcState.update(gm.messages ?: emptyList(), messageId)))
        // When no chat is loaded, the success text is shown instead.
        if (viewModel.chatController.currentChat() == null && viewModel.chatController.currentGroup() == null && viewModel.chatController.currentCommunity() == null) viewModel.setError("Mesaj silindi.")
    }
}
