package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Follows receive_group_message for the open group, as the other chats' listeners do: a message
 * of that group not yet listed is decrypted for the signed-in account (MessageDecryptor's group
 * case) and appended, if the same group is still open afterwards. group_read moves the members'
 * read markers.
 */
class GroupMessageListener(
    private val state: ChatState,
    private val mapper: ChatMessageMapper,
    private val session: ElvaDexSession,
) {
    fun listen(scope: CoroutineScope, sink: ChatSink): Job = scope.launch {
        sink.groupMessages.collect { receive(it as EventPayload) }
    }

    /** Keeps the header's timer (AppViewModel.disappearSetting) at the open group's or direct chat's latest timer notice. */
    fun followTimer(scope: CoroutineScope, owner: AppViewModel): Job = scope.launch {
        merge(state.group, state.direct).collect { owner.disappearSetting = DisappearSetting(null, state.getDisappearMode(), false) }
    }

    /** Follows group_read for the open group: the reader's marker moves, and own messages that every other member has read show as read. */
    fun followReads(scope: CoroutineScope, sink: ChatSink): Job = scope.launch {
        sink.groupReads.collect {
            val event = it as EventPayload
            val group = state.currentGroup() ?: return@collect
            val myId = session.getUserId() ?: return@collect
            if (event.getLong("group_id") != group.id) return@collect
            @Suppress("UNCHECKED_CAST")
            val markers = group.readMarkers as Map<Long, Long> + (event.getLong("reader_id") to event.getLong("last_message_id"))
            state.setCurrentGroup(withReadStatus(group, markers, myId))
        }
    }

    companion object {
        /** group with markers, its own messages marked read where every other member's marker has reached them. */
        @JvmStatic
        fun withReadStatus(group: GroupData, markers: Map<Long, Long>, myId: Long): GroupData {
            val others = group.memberNames.keys.filter { it != myId }
            val messages = group.messages.map { m ->
                if (m.outgoing && !m.seen && m.id > 0 && others.all { (markers[it as Long] ?: 0L) >= m.id }) {
                    TextEventResult.copy(m, null, null, true, false, 0L, null, false, null, 65279)
                } else m
            }
            return GroupData.copy(group, null, null, messages, null, null, null, null, null, 0x80).also { it.readMarkers = markers }
        }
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
