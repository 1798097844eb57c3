package unnamed

import kotlinx.coroutines.CoroutineScope

class DeleteMessageAction(private val source: Any, private val messageId: Long, private val variant: Byte) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 casts source to ChatViewModel and deletes. Any other variant casts it to
        // OffsetAnimation. A mismatched source throws ClassCastException.
        if (variant.toInt() == 0) deleteFromChat(source as ChatViewModel) else animateOffset(source as OffsetAnimation)
    }

    private suspend fun deleteFromChat(viewModel: ChatViewModel) {
        val members = viewModel.getGroupMembers()
        val ownerId: Long? = members?.community?.id
        try {
            val payload = JsonPayload()
            payload.put(messageId, "message_id")
            // community_id is sent only when the group members carry a community.
            if (ownerId != null) payload.put(ownerId, "community_id")
            ElvaDexApi.postRequest("/delete-message", payload)
        } catch (e: Exception) {
            viewModel.setProfileName("Mesaj silinemedi: " + errorMessage(e))
            return
        }
        val dm = viewModel.getDmChat()
        var list: List<*>? = dm?.messages
        // The list comes from the DM chat, else the group chat, else the group members, else an
        // empty list.
        if (list == null) {
            val group = viewModel.getGroupChat()
            list = if (group != null) group.messages else {
                val members2 = viewModel.getGroupMembers()
                members2?.messages ?: emptyList<Any?>()
            }
        }
        // The same filtered list is written to every chat holder that exists.
        val updated = ChatViewModel.removeMessage(list, messageId)
        val dm2 = viewModel.getDmChat()
        if (dm2 != null) viewModel.setDmChat(dm2.copy(messages = updated))
        val gc = viewModel.getGroupChat()
        if (gc != null) viewModel.setGroupChat(gc.copy(messages = updated))
        val gm = viewModel.getGroupMembers()
        if (gm != null) viewModel.setGroupMembers(gm.copy(messages = updated))
        // When no chat is loaded, the success text is shown instead.
        if (viewModel.getDmChat() == null && viewModel.getGroupChat() == null && viewModel.getGroupMembers() == null) viewModel.setProfileName("Mesaj silindi.")
    }

    private suspend fun animateOffset(animation: OffsetAnimation) {
        // In this variant, messageId is passed as the Offset value.
        OffsetAnimation.animateTo(animation, Offset(messageId), MotionSpecs.standard)
    }
}
