package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Follows receive_group_message for the open group, as the other chats' listeners do: a message
 * of that group not yet listed is decrypted for the signed-in account (MessageDecryptor's group
 * case) and appended, if the same group is still open afterwards.
 */
class GroupMessageListener(
    private val state: ChatState,
    private val mapper: ChatMessageMapper,
    private val session: ElvaDexSession,
) {
    fun listen(scope: CoroutineScope, sink: ChatSink): Job = scope.launch {
        sink.groupMessages.collect { receive(it as EventPayload) }
    }

    /** Keeps the header's timer (AppViewModel.disappearSetting) at the open group's latest timer notice. */
    fun followTimer(scope: CoroutineScope, owner: AppViewModel): Job = scope.launch {
        state.group.collect { owner.disappearSetting = DisappearSetting(null, state.getDisappearMode(), false) }
    }

    private suspend fun receive(event: EventPayload) {
        val group = state.currentGroup() ?: return
        val myId = session.getUserId() ?: return
        val groupId = try { event.getLong("group_id") } catch (e: Exception) { -1L }
        val messageId = try { event.getLong("message_id") } catch (e: Exception) { -1L }
        if (groupId != group.id || messageId < 0 || group.messages.any { it.id == messageId }) return
        val decryptor = MessageDecryptor(mapper, JsonObject(event.toString()), myId, group, null, 2)
        val item = withContext(Dispatchers.Default, decryptor as suspend CoroutineScope.() -> TextEventResult?) ?: return
        val now = state.currentGroup() ?: return
        if (now.id == groupId) {
            state.setCurrentGroup(GroupData.copy(now, null, null, ChatState.addItem(now.messages, item), null, null, null, null, null, 0x80))
        }
    }
}
