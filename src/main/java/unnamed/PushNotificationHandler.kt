/*
 * Routes incoming real-time events into the chat view model's state, with each handler instance
 * bound to one event kind by its label. emit switches on that label and casts the value to what
 * the kind carries: a JSON payload for direct, group and community messages, read receipts,
 * read-flag changes and notifications; an auth state; a toast string; or a connection flag.
 * Message payloads are decrypted with the current user's keys, turned into ChatEntry values and
 * appended to the open chat through copy-and-set. No state is kept here, and every read and write
 * goes through viewModel.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * label picks the branch in emit: 0 to 7 each have their own case, and any other value is treated
 * as a Boolean connection flag.
 */
class PushNotificationHandler(
    val viewModel: ChatViewModel,
    val label: Byte
) : EventCollector {

    /**
     * Appends a message to the open community only when its community_id matches and its
     * message_id is new. A missing or malformed field leaves the -1 default, which fails the later
     * checks.
     */
    suspend fun handleCommunityMessage(json: JsonObject) {
        val b = viewModel
        var messageId = -1L
        var communityId = -1L
        try {
            messageId = json.getLong("message_id")
        } catch (ex: Exception) {
        }
        try {
            communityId = json.getLong("community_id")
        } catch (ex: Exception) {
        }
        // Nothing happens when no community state is open.
        val state = b.getGroupMembers() ?: return
        val community = state.community
        if (communityId != community.id) return
        var senderId = 0L
        if (messageId < 0L) return
        // Ignore messages that are already in the list
        if (state.messages.any { it.id == messageId }) return
        try {
            senderId = json.getLong("sender_id")
        } catch (ex: Exception) {
        }
        // The sender name comes from a non-null, non-empty "sender" field. Otherwise it is the
        // username of the member whose userId equals sender_id, and otherwise an empty string. For
        // example, with "sender" null and sender_id 7, the name is member 7's username.
        val senderName = if (!json.isNull("sender")) json.optString("sender", "").takeIf { it.isNotEmpty() } else null
        val sender = senderName ?: community.members.firstOrNull { it.userId == senderId }?.username ?: ""
        // Decryption runs on the background dispatcher, and this suspends the caller until it
        // finishes.
        val text = withContext(AppDispatchers.background) { b.decryptCommunityText(json) }
        val myId = b.vault.currentUserId()
        // isMine is true only when a current user id exists and equals sender_id. A missing
        // sender_id leaves senderId at 0.
        val entry = ChatEntry(messageId, sender, myId != null && senderId == myId, text, json.optString("ts", ""))
        b.setGroupMembers(state.copy(messages = state.messages + entry))
    }

    /**
     * Each case ends with return, so only one branch runs for each value.
     */
    override suspend fun emit(value: Any?) {
        val a = this.label
        when (a.toInt()) {
            0 -> {
                // Label 0 handles direct messages for the DM chat that is open now.
                val k = value as JsonObject
                val b = viewModel
                val ul = b.getDmChat()
                if (ul != null) {
                    val vl0 = b.vault.currentUserId()
                    if (vl0 != null) {
                        var kl = 0L
                        try {
                            kl = k.getLong("from_id")
                        } catch (ex: Exception) {
                        }
                        // Only messages from the open peer or from the user are accepted,
                        // including the user's own sends echoed back. A missing from_id stays 0
                        // and is dropped unless one of those ids is 0.
                        if (kl != ul.peer.peerId && kl != vl0) return

                        val cb = ul.peer.username
                        // If message_id is missing, the current nanoTime value becomes the entry
                        // id.
                        var jl = System.nanoTime()
                        try {
                            jl = k.getLong("message_id")
                        } catch (ex: Exception) {
                        }
                        var fromId = 0L
                        try {
                            fromId = k.getLong("from_id")
                        } catch (ex: Exception) {
                        }
                        val isFromMe = fromId == vl0
                        // Own messages get the fixed "Ben" sender label, and all others get the
                        // peer's username.
                        val sender = if (isFromMe) "Ben" else cb
                        val is_read = k.optString("timestamp", "")
                        // The payload's timestamp, after stripTimePrefix, is stored as the entry's
                        // time string.
                        val content = ChatViewModel.stripTimePrefix(is_read)

                        var nx: ChatEntry? = null
                        // Without vault keys, nx stays null and the chat is left unchanged.
                        val ll = b.vault.keys
                        if (ll != null) {
                            // A non-null parse result sends the payload down the media path.
                            // Otherwise it is treated as text.
                            val el = MediaParser.parse(k)
                            if (el != null) {
                                val natives = runCatching {
                                    val x = k.optString("content", "")
                                    val y = k.optString("iv", "")
                                    val y2 = k.optString("encrypted_aes_key", "")
                                    // The arguments are passed as content, wrapped key, iv, which
                                    // is not the order the fields were read in.
                                    val decrypted = NativeBridge.decryptMedia(x, y2, y, ll.privateKey, ll.publicKey)
                                    ChatEntry(
                                        jl, sender, isFromMe, "", content,
                                        media = MediaInfo(el.id, el.name, decrypted.localPath, decrypted.mimeType, el.size ?: decrypted.size, el.isInline, EncryptedPayload(x, y, y2, MediaTypes.typeName(decrypted.type)))
                                    )
                                }.getOrNull()
                                // Any exception in decryption or in building the entry gives a
                                // placeholder entry with the trailing true flag, so the message
                                // still shows up.
                                nx = natives ?: ChatEntry(jl, sender, isFromMe, "*(çözülemeyen dosya)*", content, true)
                            } else {
                                val x = k.optString("content", "")
                                val y2 = k.optString("encrypted_aes_key", "")
                                val y = k.optString("iv", "")
                                val dcdMsg = runCatching {
                                    NativeBridge.decryptMessage(x, y2, y, ll.privateKey, ll.publicKey)
                                }.getOrNull()
                                // A failed text decryption becomes placeholder text, and the
                                // message is not dropped.
                                nx = ChatEntry(jl, sender, isFromMe, dcdMsg ?: "*(çözülemeyen mesaj)*", content)
                            }
                        }

                        if (nx != null) {
                            // The chat is read again instead of using the ul snapshot, so the new
                            // list is built from the latest messages.
                            val stathat = b.getDmChat()!!.messages
                            val fl = mutableListOf<ChatEntry>()
                            // Drop the local placeholder that the incoming message replaces
                            for (f1 in stathat) {
                                // An entry is removed when its id is negative and its mediaId
                                // equals the incoming one. For an incoming text message both media
                                // are null, so a local entry with id -3 and no media is also
                                // removed.
                                if (f1.id < 0 && f1.media?.mediaId == nx.media?.mediaId) continue
                                fl.add(f1)
                            }
                            b.setDmChat(b.getDmChat()?.copy(messages = fl + nx))
                            // The peer is marked read after every appended entry, including the
                            // user's own echoes.
                            b.markDmRead(ul.peer.peerId)
                        }
                    }
                }
                return
            }
            1 -> {
                // Label 1 handles group messages for the open group chat and follows the same
                // shape as the DM case.
                val k = value as JsonObject
                val b = viewModel
                val al = b.getGroupChat()
                if (al != null) {
                    val vl0 = b.vault.currentUserId()
                    if (vl0 != null) {
                        var kl = 0L
                        try {
                            kl = k.getLong("group_id")
                        } catch (ex: Exception) {
                        }
                        // Payloads for other groups, or without a readable group_id, are ignored.
                        if (kl != al.groupId) return

                        val evn = al.memberNames
                        val keys = b.vault.keys
                        var nx2: ChatEntry? = null
                        if (keys != null) {
                            var jl2 = System.nanoTime()
                            try {
                                jl2 = k.getLong("message_id")
                            } catch (ex: Exception) {
                            }
                            val is3 = k.optString("timestamp", "")
                            val content = ChatViewModel.stripTimePrefix(is3)
                            var fromId = 0L
                            try {
                                fromId = k.getLong("sender_id")
                            } catch (ex: Exception) {
                            }
                            val fromMe = fromId == vl0
                            var sender = "Ben"
                            if (!fromMe) {
                                // The name is looked up in memberNames by sender_id, with a fixed
                                // fallback label when the id is not in the map.
                                sender = evn[fromId] ?: "Bilinmeyen"
                            }

                            val el = MediaParser.parse(k)
                            if (el != null) {
                                val dcd = runCatching {
                                    val x = k.optString("content", "")
                                    val y = k.optString("iv", "")
                                    val y2 = k.optString("encrypted_keys_json", "")
                                    // encrypted_keys_json is an object keyed by user id as a
                                    // string, so user 42 reads key "42". A blank value throws, and
                                    // the fallback entry is used.
                                    val ekmsg = JsonObject(y2).optString(vl0.toString(), "")
                                    if (ekmsg.isBlank()) throw IllegalStateException("mesaj bu kullanıcı için şifrelenmemiş")
                                    val decrypted = NativeBridge.decryptMedia(x, ekmsg, y, keys.privateKey, keys.publicKey)
                                    ChatEntry(
                                        jl2, sender, fromMe, "", content,
                                        media = MediaInfo(el.id, el.name, decrypted.localPath, decrypted.mimeType, el.size ?: decrypted.size, el.isInline, EncryptedPayload(x, y, ekmsg, MediaTypes.typeName(decrypted.type)))
                                    )
                                }.getOrNull()
                                nx2 = dcd ?: ChatEntry(jl2, sender, fromMe, "*(çözülemeyen dosya)*", content, true)
                            } else {
                                val x = k.optString("content", "")
                                val y2 = k.optString("encrypted_keys_json", "")
                                val y = k.optString("iv", "")
                                val dcdMsg = runCatching {
                                    // For text, the whole key JSON and the user id are passed
                                    // together, and the native side chooses the key.
                                    NativeBridge.decryptGroupMessage(x, y2, y, vl0, keys.privateKey, keys.publicKey)
                                }.getOrNull()
                                nx2 = ChatEntry(jl2, sender, fromMe, dcdMsg ?: "*(çözülemeyen mesaj)*", content)
                            }
                        }

                        if (nx2 != null) {
                            val evn2 = b.getGroupChat()!!.messages
                            val fl = mutableListOf<ChatEntry>()
                            // Drop the local placeholder that the incoming message replaces
                            for (f1 in evn2) {
                                if (f1.id < 0 && f1.media?.mediaId == nx2.media?.mediaId) continue
                                fl.add(f1)
                            }
                            val alnext = b.getGroupChat()!!.copy(messages = fl + nx2)
                            // clearUnreadFor runs for the current user on each new entry. The
                            // server is told the group was read only for other people's messages.
                            b.setGroupChat(ChatViewModel.clearUnreadFor(alnext, vl0))
                            if (!nx2.isMine) b.markGroupRead(al.groupId)
                        }
                    }
                }
                return
            }
            2 -> {
                // Label 2 records group read receipts in readPositions, a map from reader id to
                // the last message id that reader has read.
                val k = value as JsonObject
                val b = viewModel
                val al = b.getGroupChat()
                if (al != null) {
                    val uMap = al.readPositions
                    val el = b.vault.currentUserId()
                    if (el != null) {
                        var kl = 0L
                        try { kl = k.getLong("group_id") } catch (ex: Exception) { }
                        if (kl == al.groupId) {
                            var jl = -1L
                            try { jl = k.getLong("reader_id") } catch (ex: Exception) { }
                            var is2 = -1L
                            try { is2 = k.getLong("last_message_id") } catch (ex: Exception) { }
                            // A position only moves forward. If reader 5 is stored at 10, a
                            // receipt of 8 is ignored and 12 replaces it. A missing reader_id
                            // stays -1 and fails the reader_id > 0 test.
                            if (jl > 0 && is2 >= 0 && is2 > (uMap[jl] ?: -1L)) {
                                // A copied map is written back in a new state, and the existing
                                // map is not mutated.
                                val mut = uMap.toMutableMap()
                                mut[jl] = is2
                                b.setGroupChat(ChatViewModel.clearUnreadFor(al.copy(readPositions = mut), el))
                            }
                        }
                    }
                }
                return
            }
            3 -> {
                // Label 3 hands the payload to handleCommunityMessage.
                handleCommunityMessage(value as JsonObject)
                return
            }
            4 -> {
                // Label 4 clears the read flag of one message in the chat the payload points to.
                // The open group is checked first, then the open community, and the DM chat only
                // when both ids are null.
                val k = value as JsonObject
                val vm = viewModel
                var kl = -1L
                try { kl = k.getLong("message_id") } catch (ex: Exception) { }
                if (kl >= 0) {
                    val gid = if (k.isNull("group_id")) null else k.optLong("group_id")
                    val cid = if (k.isNull("community_id")) null else k.optLong("community_id")
                    val gr = gid
                    if (gr != null && vm.getGroupChat()?.groupId == gr) {
                        val al = vm.getGroupChat()
                        vm.setGroupChat(al?.copy(messages = ChatViewModel.clearReadFlag(vm.getGroupChat()!!.messages, kl)))
                    } else {
                        val cr = cid
                        if (cr != null && vm.getGroupMembers()?.community?.id == cr) {
                            val sl = vm.getGroupMembers()
                            vm.setGroupMembers(sl?.copy(messages = ChatViewModel.clearReadFlag(vm.getGroupMembers()!!.messages, kl)))
                        } else if (gid == null && cid == null) {
                            val ul = vm.getDmChat()
                            // The DM list is changed only when a DM chat with a peer is open.
                            if (ul?.peer?.peerId != null) {
                                vm.setDmChat(vm.getDmChat()?.copy(messages = ChatViewModel.clearReadFlag(vm.getDmChat()!!.messages, kl)))
                            }
                        }
                    }
                }
                return
            }
            5 -> {
                // Label 5 handles general notifications by their "type" string.
                val k = value as JsonObject
                val vm = viewModel
                val is2 = k.optString("type", "")
                val uid = if (k.isNull("from_user_id")) null else k.optLong("from_user_id")
                val gid = if (k.isNull("group_id")) null else k.optLong("group_id")

                // A message notification for the chat already open only records a pending id. It
                // adds no list entry, toast or count.
                if (is2 == "message" && uid != null && vm.getDmChat()?.peer?.peerId == uid) {
                    vm.pendingDmId = uid
                } else if (is2 == "group_message" && gid != null && vm.getGroupChat()?.groupId == gid) {
                    vm.pendingGroupId = gid
                } else {
                    // uname is the username of the chat item whose peer id matches from_user_id,
                    // or null when there is no match.
                    val uname = uid?.let { vm.chatItems.value.find { c -> c.peer.peerId == it } }?.peer?.username
                    if (is2 == "read") {
                        val dm = vm.getDmChat()
                        if (dm != null && uid != null && uid == dm.peer.peerId) {
                            var reid = -1L
                            try { reid = k.getLong("related_id") } catch (ex: Exception) { }
                            if (reid >= 0) {
                                // A read notification marks the user's unread messages with ids up
                                // to related_id. With related_id 15, messages 14 and 15 become
                                // read and 16 stays unread.
                                val marked = dm.messages.map { if (it.isMine && !it.isRead && it.id <= reid) it.copy(isRead = true) else it }
                                vm.setDmChat(vm.getDmChat()?.copy(messages = marked))
                            }
                        }
                    } else {
                        val title = when (is2) {
                            "group_message" -> "Grup mesajı"
                            "message" -> "Yeni mesaj"
                            "friend_request" -> "Arkadaşlık isteği"
                            else -> "Bildirim"
                        }
                        // Each notification gets a new negative id. If pendingId is 4, it becomes
                        // 5 and the event id is -5.
                        vm.pendingId += 1
                        val eid = -vm.pendingId
                        // The target is the sender id for direct messages and the group id for
                        // every other type, and it may be null.
                        val target = if (is2 == "message") uid else gid
                        val ts = DateFormats.timestamp.get()!!.format(Date())
                        // The new event is put in front, so the list runs newest first.
                        val newList = listOf(MessageEvent(eid, is2, uid, uname, target, isRead = false, ts = ts)) + vm.getMessages()
                        vm.messages.value = newList

                        // Only message and group message notifications raise notificationCount.
                        if (is2 == "message" || is2 == "group_message") {
                            val unread = vm.getUnreadCounts()
                            vm.unreadCounts.value = unread.copy(notificationCount = unread.notificationCount + 1)
                        }

                        // The toast is the title, followed by @username when a name was found.
                        val decName = if (uname != null) "$title — @$uname" else title
                        vm.setToast(decName)
                        // onNotificationReceived is launched in the view model's scope and not
                        // awaited.
                        vm.viewModelScope.launch { vm.onNotificationReceived(is2) }
                    }
                }
                return
            }
            6 -> {
                // Label 6 handles auth state. Null or any state that is not LoggedInState clears
                // the session, and loaded makes onSessionStarted run once per login.
                val rv = value as AuthState?
                val vm = viewModel
                if (rv !is LoggedInState) {
                    vm.loaded = false
                    vm.sessionToken = null
                    ResultChecks.sessionActive = false
                } else if (!vm.loaded) {
                    vm.loaded = true
                    vm.viewModelScope.launch { vm.onSessionStarted() }
                }
                return
            }
            7 -> {
                // Label 7 passes the string, which may be null, straight to setToast.
                viewModel.setToast(value as String?)
                return
            }
            else -> {
                // A true connection flag clears the toast and the reconnecting flag. False changes
                // nothing here.
                val conn = value as Boolean
                val vm = viewModel
                if (conn) {
                    vm.setToast(null)
                    vm.reconnecting.value = false
                }
                return
            }
        }
    }
}
