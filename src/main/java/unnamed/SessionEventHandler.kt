/*
 * Handles realtime session events, and kind picks the handler. Kind 0 refreshes the open chat's
 * messages after a message event. Kind 1 turns notifications into read receipts, notification
 * entries, unread counts and toasts. Kind 2 reconnects when conditions allow, and any other kind
 * processes a token-refresh result. All state lives on owner: chatState holds the open chat, inbox
 * holds friends, notifications and counters, and socketHolder and api hold the connection and
 * token. Updated chats and lists are stored back as copies.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import org.elvadex.app.R

class SessionEventHandler(
    val owner: RealtimeSessionManager,
    val kind: Byte,
) : ChannelSource {
    override suspend fun dispatch(event: Any): Any? {
        when (kind.toInt()) {
            0 -> {
                val ev = event as unnamed.JsonPayload
                val h = owner
                // A missing or unreadable message_id leaves -1, so the whole branch does nothing
                // for that event.
                var messageId = -1L
                try { messageId = ev.getLong("message_id") } catch (_: Exception) { }
                if (messageId >= 0L) {
                    val groupId = if (ev.isNull("group_id")) null else ev.getLongValue("group_id")
                    val communityId = if (ev.isNull("community_id")) null else ev.getLongValue("community_id")
                    // Checks run group, then community, then direct. A group_id that does not
                    // match the open group falls through to the community check, and the direct
                    // chat is touched only when neither id is present. For example, group_id 5
                    // with group 7 open and no community_id changes nothing.
                    if (groupId != null) {
                        val d = h.chatState
                        val gs = d.currentGroup()
                        if (gs != null && gs.groupId == groupId) {
                            val gsCurrent = d.currentGroup()
                            val newGs = gsCurrent?.let {
                                val gsRc = d.currentGroup()
                                // The open chat's message list is replaced by the result of
                                // RcState.update with this message id; the community and direct
                                // branches below do the same.
                                val updatedTtl = unnamed.RcState.update(gsRc!!.messages, messageId)
                                unnamed.GroupData.copy(it, null, null, updatedTtl, null, null, null, null, null, 1007)
                            }
                            d.setCurrentGroup(newGs)
                            return kotlin.Unit
                        }
                    }
                    if (communityId != null) {
                        val d = h.chatState
                        val cs = d.currentCommunity()
                        val ca = cs?.community
                        val caId = if (cs != null && ca != null) ca.id else null
                        if (caId != null && caId == communityId) {
                            val csCurrent = d.currentCommunity()
                            val newCs = csCurrent?.let {
                                val csRc = d.currentCommunity()
                                val updatedTtl = unnamed.RcState.update(csRc!!.messages, messageId)
                                unnamed.CommunityData.copy(it, updatedTtl)
                            }
                            d.setCurrentCommunity(newCs)
                            return kotlin.Unit
                        }
                    }
                    if (groupId == null && communityId == null) {
                        val d = h.chatState
                        val ds = d.currentDirect()
                        val conv = ds?.peer
                        val convId = conv?.id
                        if (convId != null) {
                            val dsCurrent = d.currentDirect()
                            val newDs = dsCurrent?.let {
                                val dsRc = d.currentDirect()
                                val updatedTtl = unnamed.RcState.update(dsRc!!.messages, messageId)
                                unnamed.ChatData.copy(it, updatedTtl, null, 61)
                            }
                            d.setCurrentDirect(newDs)
                        }
                    }
                }
                return kotlin.Unit
            }
            1 -> {
                val ev = event as unnamed.JsonPayload
                val h = owner
                val type = ev.getString("type", "")
                var fromUserId: Long? = if (ev.isNull("from_user_id")) null else ev.getLongValue("from_user_id")
                var groupId: Long? = if (ev.isNull("group_id")) null else ev.getLongValue("group_id")
                // A chat message from the open direct chat's peer, or a group message for the open
                // group, only records that chat as active in inbox and returns early. Such an
                // event gets no notification, no toast and no unread increment.
                if (type == "message" && fromUserId != null) {
                    val dsCur = h.chatState.currentDirect()
                    val dm = dsCur?.peer
                    val dmId = dm?.id
                    if (dmId != null && dmId == fromUserId) {
                        h.inbox.activeDirectUserId = fromUserId
                        return kotlin.Unit
                    }
                }
                if (type == "group_message" && groupId != null) {
                    val gsCur = h.chatState.currentGroup()
                    val gId = gsCur?.groupId
                    if (gId != null && gId == groupId) {
                        h.inbox.activeGroupId = groupId
                        return kotlin.Unit
                    }
                }
                var fromUsername: String? = null
                // The sender's username is looked up among loaded friends; an unknown sender keeps
                // null, and the toast then shows only the title.
                if (fromUserId != null) {
                    val loc = h.inbox
                    val list = loc.friends.value
                    val friend = list.firstOrNull { it.id == fromUserId }
                    if (friend != null) {
                        fromUsername = friend.username
                    }
                }
                // Read receipts never create a notification. They are applied only when they come
                // from the open direct chat's peer and carry a non-negative related_id.
                if (type == "read") {
                    val d = h.chatState
                    val dsCur = d.currentDirect()
                    if (dsCur != null && fromUserId != null && fromUserId == dsCur.peer.id) {
                        var relatedId = -1L
                        try { relatedId = ev.getLong("related_id") } catch (_: Exception) { }
                        if (relatedId >= 0L) {
                            val dsCurrent = d.currentDirect()
                            val newDs = dsCurrent?.let {
                                var msgs = dsCur.messages
                                // Mark own unseen messages up to the read position as seen.
                                if (relatedId >= 0L && msgs.isNotEmpty() &&
                                    msgs.any { m -> m.outgoing && !m.seen && m.id <= relatedId }
                                ) {
                                    // A new list is built only when some message qualifies. For
                                    // example, with related_id 10 and outgoing unseen messages 8
                                    // and 12, only 8 is rewritten through UserTextEvent.copy, and
                                    // incoming messages are never touched.
                                    val copy = ArrayList<unnamed.TextEventResult>(msgs.size)
                                    val iter = msgs.iterator()
                                    while (iter.hasNext()) {
                                        var msg = iter.next()
                                        if (msg.outgoing && !msg.seen && msg.id <= relatedId) {
                                            msg = unnamed.TextEventResult.copy(msg, null, null, true, false, 0L, null, false, null, 65279)
                                        }
                                        copy.add(msg)
                                    }
                                    msgs = copy
                                }
                                unnamed.ChatData.copy(it, msgs, null, 61)
                            }
                            d.setCurrentDirect(newDs)
                        }
                    }
                } else {
                    // Every type other than read reaches this branch, and unknown types get the
                    // generic notification title.
                    val title = when (type) {
                        "friend_request" -> unnamed.StringResources.get(R.string.friend_request)
                        "message" -> unnamed.StringResources.get(R.string.new_message)
                        "group_message" -> unnamed.StringResources.get(R.string.group_message)
                        else -> unnamed.StringResources.get(R.string.notification)
                    }
                    val loc = h.inbox
                    // The counter is increased before use and the id is its negation, so the ids
                    // are negative and distinct: a counter of 3 gives an item id of -4.
                    h.notificationCounter++
                    val id = -h.notificationCounter
                    // The item refers to the sender for direct messages and to the group for every
                    // other type, which may be null.
                    val refId = if (type == "message") fromUserId else groupId
                    val fmt = unnamed.DateFormats.timeFormat.get() as SimpleDateFormat
                    val ts = fmt.format(Date())
                    val item = MessageEvent(id, type, fromUserId, fromUsername, refId, false, ts)
                    val newList = listOf(item) + loc.notifications.value
                    loc.notifications.value = newList
                    // Chat messages and friend requests raise the unread count, as the server
                    // counts them; other types add just a notification entry.
                    if (type == "message" || type == "group_message" || type == "friend_request") {
                        val cur = loc.currentUiState()
                        val newCount = cur.count + 1
                        loc.uiState.value = cur.copy(count = newCount)
                    }
                    val toastSink = h.appState
                    // When the sender is known, the title becomes the title, then " — @", then the
                    // username; the toast lasts 4000 ms.
                    val displayTitle = if (fromUsername != null) {
                        unnamed.Errors.concat(title, " — @", fromUsername)
                    } else title
                    toastSink.showToast(4000L, displayTitle)
                    val scope = h.scope
                    // Once local state is updated, a RealtimeBlock for this type is started on the
                    // manager's scope.
                    unnamed.CoroutineLauncher.start(
                        scope,
                        null,
                        null,
                        unnamed.RealtimeBlock(h, type, null, 29),
                        3
                    )
                }
                return kotlin.Unit
            }
            2 -> {
                val h = owner
                val connState = h.appState.signedIn
                val state = connState.value
                // Reconnects only under all of these conditions: the auth state is
                // PlaceholderState, no connect is in progress or blocked, and there is either no
                // token or no connected socket.
                if (state && !h.sessionPending && !h.reconnecting.value &&
                    (h.sessionHolder.value == null || !h.connected)
                ) {
                    h.connectSession()
                }
                return kotlin.Unit
            }
            else -> {
                return handleTokenChange(event as SocketError)
            }
        }
    }

    /**
     * On failure it shows the message and reconnects only for the rt_dropped text. On success it
     * takes one path. A changed token is pushed to the socket and rejoined, and pending callbacks
     * receive it. The same token within 10 seconds is ignored. A null token logs out.
     */
    suspend fun handleTokenChange(dq: SocketError): Any? {
        val j = dq.message
        val b = dq.authFailed
        val l = dq.resumePending
        val h = owner
        if (!b) {
            h.setErrorMessage(j)
            if (j == StringResources.get(R.string.rt_dropped)) {
                h.scheduleReconnect()
            }
            return kotlin.Unit
        }
        val k = h.sessionHolder.value
        val h2 = h.sessionHolder
        val nt = h2.connect(true)
        if (nt != null && nt != k) {
            val h3 = h.socketHolder
            h3.updateToken(nt)
            val x = h3.socket
            if (x != null) {
                var k2: SessionSocket? = null
                if (x.connected) {
                    k2 = x
                }
                if (k2 != null) {
                    // Rejoin the personal channel and every joined group with the new token.
                    val gk = unnamed.JsonPayload()
                    gk.putString(nt, "token")
                    k2.emit("join", gk)
                    val cs = h3.joinedGroups
                    // joinedGroups is copied under its own lock, so the emits below run outside
                    // the lock on a fixed snapshot.
                    val b2 = synchronized(cs) {
                        cs.toSet()
                    }
                    for (element in b2) {
                        val longValue = element.toLong()
                        val gk2 = unnamed.JsonPayload()
                        gk2.putLong(longValue, "group_id")
                        gk2.putString(nt, "token")
                        k2.emit("join_group", gk2)
                    }
                }
            }
            if (l) {
                val observer = h.sessionHolder.pendingCallbacks
                // Callbacks are taken and cleared under the lock, then invoked outside it with the
                // new token, so each drained callback is removed before it runs.
                val b3 = synchronized(observer) {
                    val pending = observer.callbacks.values.toList()
                    observer.callbacks.clear()
                    pending
                }
                for (g in b3) {
                    g.invoke(nt)
                }
            }
            h.lastSyncMillis = System.nanoTime()
            return kotlin.Unit
        }
        // Same token again within 10 seconds of the last sync: nothing to do.
        if (nt != null && System.nanoTime() - h.lastSyncMillis < 10000000000L) {
            return kotlin.Unit
        }
        if (nt == null) {
            // closed lets the logout steps run only once, even if null tokens keep arriving.
            if (!h.closed) {
                h.closed = true
                h.sessionHolder.value = null
                h.disconnectSession()
                h.socketHolder.disconnect()
                h.setErrorMessage(null)
                h.appState.logout()
            }
            return kotlin.Unit
        }
        // Reached when the token is unchanged and more than 10 seconds have passed since the last
        // sync.
        h.setErrorMessage(j)
        h.scheduleReconnect()
        return kotlin.Unit
    }
}
