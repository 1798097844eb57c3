/*
 * Acts as one flow collector whose behavior is picked by kind, with target holding the object each
 * branch works on. Kinds 1 and 4 pass an event payload to processEvent, which decrypts a message
 * in another context and stores it only if the same conversation is still open afterwards. Kind 3
 * applies device events to a repository's state flow. Kind 6 reacts to another user's change by
 * storing a reset flag and refreshing the open chat peer or the group members. Kind 5 keeps the
 * first value and aborts, and the remaining kinds drive stylus handwriting, a state gate and a
 * floating controller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncEventContinuation(
    val target: Any,
    val kind: Byte,
) : FlowCollector<Any?> {
    /**
     * Kind 1 treats target as a session holder for a community conversation, and any other kind
     * treats it as a chat controller for a direct chat; both paths return without changes as soon
     * as an id is missing or stops matching.
     */
    suspend fun processEvent(event: EventPayload) {
        if (kind == 1.toByte()) {
            val ctrl = target as SessionHolder
            // A missing or unreadable id becomes -1, so a bad payload is dropped by the check
            // below instead of throwing.
            val messageId = try { event.getLong("message_id") } catch (e: Exception) { -1L }
            val communityId = try { event.getLong("community_id") } catch (e: Exception) { -1L }

            val session = (ctrl.session as ConversationStore).currentCommunity() ?: return
            // Drops events for another community and negative ids, e.g. a payload without
            // message_id yields -1 and stops here.
            if (communityId != session.data.id || messageId < 0) return
            // Skips a message that is already present, so an event delivered twice adds nothing.
            if (session.items.any { it.id == messageId }) return

            // Decryption suspends in another context and the open community may change meanwhile,
            // which is why it is read again below.
            val detail = CommunityDetail(session.community.id, session.community.name, session.community.description, session.community.onlyAdminChat, session.members, emptyList())
            val decryptor = MessageDecryptor(ctrl.context, JsonObject(event.toString()), messageId, detail, null, 0)
            val item = withContext(Dispatchers.Default, decryptor as suspend CoroutineScope.() -> TextEventResult)
            val session2 = (ctrl.session as ConversationStore).currentCommunity() ?: return
            // Writes back only if the same community is still open, storing a copy with the item
            // appended.
            if (session2.data.id == communityId) {
                (ctrl.session as ChatState).setCurrentCommunity(CommunityData.copy(session2, ChatState.addItem(session2.messages, item)))
            }
            return
        }

        val ctrl = target as ChatController
        val state = ctrl.chatState as ConversationStore
        val session = state.currentChat() ?: return
        val myId = (ctrl.session as Session).userId() ?: return
        // A missing from_id becomes 0, which passes below only if the chat or the user has id 0.
        val fromId = try { event.getLong("from_id") } catch (e: Exception) { 0L }
        // Accepts only messages from the open chat's id or from the user, e.g. from 7 in chat 9
        // with myId 3 is dropped.
        if (fromId != session.data.id && fromId != myId) return
        // The user's own message (the echo of a send) belongs here only if it went to this peer.
        val toId = try { event.getLong("to_id") } catch (e: Exception) { session.peer.id }
        if (fromId == myId && toId != session.peer.id) return

        // Unlike the community path, a null result here means nothing is stored.
        val decryptor = MessageDecryptor(ctrl.mapper, JsonObject(event.toString()), myId, session.peer, null, 1)
        val item = withContext(Dispatchers.Default, decryptor as suspend CoroutineScope.() -> TextEventResult?)
        if (item != null) {
            val session2 = state.currentChat() ?: return
            // Re-checks after the suspension so the item never lands in a chat the user has
            // switched away from.
            if (session2.data.id == session.data.id) {
                val items = ctrl.pending.add(session2.messages, item)
                state.setChat(
                    ChatData.copy(session2, ChatState.addItem(items, item), null, 61)
                )
                ctrl.markRead(session.peer.id)
            }
        }
    }

    override suspend fun emit(value: Any?) {

        when (kind.toInt()) {
            0 -> {
                val hw = target as StylusHolder
                // startStylusHandwriting exists only from API level 34, so on older devices this
                // branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) hw.inputMethodManager().startStylusHandwriting(hw.view as View)

            }

            1 -> {
                processEvent(
                    value as EventPayload
                )

            }

            2 -> {
                val blocker = target as StateGate
                // A source that has reached TerminalState is left alone; otherwise refresh runs
                // with true.
                if (blocker.source.current() !is TerminalState) blocker.refresh(true)

            }

            3 -> {
                val event = value as DeviceEvent
                val holder = target as DeviceEventTarget
                val flow = holder.stateFlow
                // Each event replaces the flow's value with a modified copy, so collectors see a
                // new state object.
                when (event) {
                    is DeviceListReload -> holder.reload()
                    is DeviceRequestRemoved -> flow.value = flow.value.copy(
                        requests = flow.value.requests.filterNot { it.requestId == event.requestId }
                    )

                    is DeviceUserChanged -> {
                        val id = event.userId
                        // Reloads only when the event concerns the owner's current user; a null
                        // current id means no reload.
                        val cid = holder.owner.currentUserId() as Long?
                        if (cid != null && id == cid) holder.reload()
                    }

                    is DeviceSelected -> flow.value = flow.value.copy(selected = event.deviceId)
                    DeviceSelectionCleared -> flow.value = flow.value.copy(selected = null)
                    else -> throw NoWhenBranchMatchedException()
                }

            }

            4 -> {
                processEvent(
                    value as EventPayload
                )

            }

            5 -> {
                // keeps the first value and stops the collection
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing with this collector as owner ends the upstream after the first value,
                // which the caller then reads from the ref.
                throw AbortFlowException(this)

            }

            6 -> {
                val wsEvent = value as EventPayload
                val controller = target as ChatController
                val vault = controller.vault
                // The user id may sit under a data object or at the top level, and falling back to
                // the payload covers both.
                val eventData = wsEvent.getObject("data") ?: wsEvent
                // Unreadable or non-positive ids become null and the event is ignored.
                val changedUserId = try { eventData.getLong("user_id") } catch (e: Exception) { -1L }.takeIf { it > 0L }
                    ?: return
                val current = controller.conversations
                if (changedUserId == vault.userId()) return

                val resetData = wsEvent.getObject("data") ?: wsEvent
                val shouldResetSent = try { resetData.getBoolean("reset") } catch (e: Exception) { false }
                // A reset request stores a per-user flag in shared preferences; apply updates
                // memory at once and writes to disk asynchronously.
                if (shouldResetSent) {
                    val sent = vault.resetFlags
                    val editor = sent.prefs.edit()
                    editor.putBoolean(sent.keyFor(changedUserId), true)
                    editor.apply()
                }

                val pending = current.currentChat()
                // If the changed user is the open chat's id, only that peer is refreshed and the
                // group check is skipped.
                if (pending != null && pending.data.id == changedUserId) {
                    controller.refreshPeer(pending.data, null)
                    return
                }

                val verified = current.currentGroup() ?: return
                // Members may be null, and comparing with true treats a missing map as not
                // containing the user.
                if (verified.members?.containsKey(changedUserId) == true) {
                    // The refresh is launched without waiting; the task later checks that the same
                    // group is still open before writing.
                    vault.refreshGroupMembers(verified)
                }
            }

            else -> {
                val signedValue = (value as Number).toFloat()
                val floatingService = target as FloatingService
                val controller = floatingService.controller

                controller.update(signedValue)

            }
        }
    }
}
