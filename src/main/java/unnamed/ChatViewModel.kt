/*
 * Holds a chat client's screen state in Compose state values and coordinates the network and
 * crypto work behind it. Screens read the state fields and call the public methods. Those methods
 * launch coroutines in viewModelScope, mostly through numbered task objects, and write results
 * back through the small setters. connect() obtains a session token, builds one Socket.IO socket
 * under a lock, and keeps the polling jobs running. The open conversation lives in dmChat,
 * groupChat or communityChat, and closeActiveChats clears all three after sending group-leave and
 * pending read updates. Attachment keys are unwrapped with the vault's unlocked keys, which
 * onCleared wipes.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import io.socket.client.IO
import io.socket.client.Socket
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters
import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner

class ChatViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Handle to the timer launched by showInfo, kept so that a newer message can cancel the older
     * timer.
     */
    var infoJob: Job? = null
    var lastSyncAt: Long = 0L
    /**
     * The three listener job fields let startDmListener, startGroupListener and
     * startCommunityListener skip launching a second collector while one is still active.
     */
    var dmListenerJob: Job? = null
    var groupListenerJob: Job? = null
    var communityListenerJob: Job? = null
    /**
     * Set by connect() once a token is fetched. markDmRead, markGroupRead, closeActiveChats and
     * sendFile quietly do nothing or report an error while it is null.
     */
    var sessionToken: String? = null
    var initialized: Boolean = false
    /**
     * Id of the peer whose read state still has to be sent. closeActiveChats launches a
     * MarkReadTask only when this equals the DM being closed, then clears it. openConversation
     * also clears it.
     */
    var unsyncedDmId: Long? = null
    /**
     * Group counterpart of unsyncedDmId, compared against the closing group's id in
     * closeActiveChats.
     */
    var unsyncedGroupId: Long? = null
    var lastLookup: String? = null
    /**
     * The key bundle that verifyKeyBundle checks. While it is null, verification yields null
     * rather than a result.
     */
    var peerKeyBundle: KeyBundle? = null
    var nameJob: Job? = null
    var notificationsJob: Job? = null
    /**
     * notificationsJob and syncJob are relaunched by connect() whenever the notification job is
     * missing or finished.
     */
    var syncJob: Job? = null

    val vault: ElvaDexSession = ElvaDexSession(application)
    val socketClient: ChatSocket = ChatSocket()

    /**
     * Compose state read by the UI. Each write replaces the whole list, so recomposition only
     * happens on reassignment, never on in-place mutation.
     */
    val chatItems = mutableStateOf<List<ConversationItem>>(emptyList())
    val peers = mutableStateOf<List<Any?>>(emptyList())
    val groupList = mutableStateOf<List<Any?>>(emptyList())
    val friendsList = mutableStateOf<List<Any?>>(emptyList())

    /**
     * Paged lists whose loader and mapper are selected by the trailing numbers. The DM list passes
     * an extra false that the group list leaves at its default.
     */
    val dmFlow = PagedList(PageLoader(this, null, 1), PageMapper(this, 13), false)
    val groupFlow = PagedList(PageLoader(this, null, 0), PageMapper(this, 14))

    val notifications = mutableStateOf<List<NotificationItem>>(emptyList())
    val friendItems = mutableStateOf<List<Any?>>(emptyList())
    val online = mutableStateOf(false)
    val connecting = mutableStateOf(false)
    val friendRequests = mutableStateOf<List<Any?>>(emptyList())
    /**
     * Unread totals. The notifications component is lowered by the mark-read helpers and never
     * goes below zero.
     */
    val unreadCounts = mutableStateOf(UnreadCounts(0, 0, 0))
    val listening = mutableStateOf(false)
    val notice = mutableStateOf<String?>(null)
    val syncing = mutableStateOf(false)
    val pendingAction = mutableStateOf<Any?>(null)
    val nameDraft = mutableStateOf<String?>(null)
    val connectionStatus = mutableStateOf<String?>(null)
    val reconnecting = mutableStateOf(false)
    val dmChat = mutableStateOf<DmChat?>(null)
    val groupChat = mutableStateOf<GroupChat?>(null)
    val communityChat = mutableStateOf<CommunityChat?>(null)
    val loading = mutableStateOf(false)
    val errorText = mutableStateOf<String?>(null)
    val draftText = mutableStateOf("")
    val fileBusy = mutableStateOf(false)
    val infoMessage = mutableStateOf<String?>(null)

    init {
        // AvatarCache is process-wide, so the revision map is loaded only for the first view model
        // created in the process. Non-Int entries in the preferences are skipped.
        if (AvatarCache.prefs == null) {
            val prefs = application.applicationContext.getSharedPreferences("avatar_revisions", 0)
            AvatarCache.prefs = prefs
            for ((key, value) in prefs.all) {
                if (value is Int) {
                    AvatarCache.revisions[key] = value
                }
            }
        }
        // Four background tasks start as soon as the view model exists, before any connect() call.
        viewModelScope.launch(block = ChatTask(this, null, 8))
        viewModelScope.launch(block = ChatTask(this, null, 7))
        viewModelScope.launch(block = ChatTask(this, null, 6))
        viewModelScope.launch(block = ChatTask(this, null, 9))
    }

    /**
     * Update-install state. It starts at UpdateIdle, and checkInstallPermission moves it to
     * UpdateDownloading. installFlow is the read-only view for observers.
     */
    val installState: MutableStateFlow<Any> = MutableStateFlow(UpdateIdle)
    val installFlow: StateFlow<Any> = installState.asStateFlow()

    val actionRunning = mutableStateOf(false)
    val searchResults = mutableStateOf<List<Any?>>(emptyList())
    val searching = mutableStateOf(false)
    val profile = mutableStateOf<ProfileInfo?>(null)
    val lookupBusy = mutableStateOf(false)
    val errorNotice = mutableStateOf<String?>(null)
    val tunnelUrl = mutableStateOf<String?>(null)
    val lastUpload = mutableStateOf<Any?>(null)
    val flagged = mutableStateOf(false)
    val selectedFile = mutableStateOf<Any?>(null)

    fun currentUnreadCounts(): UnreadCounts = unreadCounts.value

    fun currentFriendItems(): List<Any?> = friendItems.value

    fun currentNotifications(): List<NotificationItem> = notifications.value

    fun isLookupBusy(): Boolean = lookupBusy.value

    fun currentProfile(): ProfileInfo? = profile.value

    /**
     * True only when the fingerprint stored under "verified:" plus the peer id equals the open
     * DM's current fingerprint. A peer whose keys later change therefore reads as unverified
     * again. With no open DM or no fingerprint it is false.
     */
    fun isPeerVerified(): Boolean {
        val chat = currentDmChat() ?: return false
        val fingerprint = chat.fingerprint ?: return false
        val trust = vault.trustStore
        return trust.prefs.getString("verified:" + chat.peer.id, null) == fingerprint
    }

    suspend fun loadFriends() {
        // Both loaders let ApiClient exceptions propagate to the caller. Wrap them in
        // loadOrDefault to fall back instead.
        val list = ApiClient.friends()
        friendsList.value = list
    }

    suspend fun loadGroups() {
        val list = ApiClient.groups()
        groupList.value = list
    }

    fun startMessageSync() {
        // SyncTask variant 1 runs in viewModelScope, so it is cancelled along with the view model.
        viewModelScope.launch(block = SyncTask(this, null, 1))
    }

    fun logout() {
        // Local data is cleared and the socket is dropped before the chats are closed with both
        // flags false. No group-leave or read updates are sent during logout.
        LocalData.clear(getApplication<Application>())
        SessionFlag.active = false
        socketClient.disconnect()
        closeActiveChats(false, false)
        viewModelScope.launch(block = ChatTask(this, null, 4))
    }

    /**
     * Sends a read receipt up to the newest message received from the peer. It returns without
     * emitting when there is no token, no open DM, no incoming message or no socket. Example:
     * incoming ids 12, 15 and 14 plus own id 20 send last_message_id 15.
     */
    fun markDmRead(peerId: Long) {
        val token = sessionToken ?: return
        val chat = currentDmChat() ?: return
        // Newest message received from the peer
        val lastId = chat.messages.filter { !it.isMine }.maxOfOrNull { it.id } ?: return
        val socket: Socket = socketClient.socket ?: return
        val payload = JsonData()
        payload.putString("token", token)
        payload.putLong(peerId, "peer_id")
        payload.putLong(lastId, "last_message_id")
        socket.emit("mark_read", payload)
    }

    fun removeMessage(id: Long) {
        // The open DM is searched first, then the group, then the community chat. Only the first
        // chat containing the id is updated, so an id present in two chats is removed from just
        // one.
        val remove: (List<ChatMessage>) -> List<ChatMessage> = RemoveMessageFilter(8, id)
        val dm = currentDmChat()
        if (dm != null && dm.messages.any { it.id == id }) {
            setDmChat(currentDmChat()?.copy(messages = remove(currentDmChat()!!.messages)))
            return
        }
        val group = currentGroupChat()
        if (group != null && group.messages.any { it.id == id }) {
            setGroupChat(currentGroupChat()?.copy(messages = remove(currentGroupChat()!!.messages)))
            return
        }
        val community = currentCommunityChat()
        if (community != null && community.messages.any { it.id == id }) {
            setCommunityChat(currentCommunityChat()?.copy(messages = remove(currentCommunityChat()!!.messages)))
        }
    }

    /**
     * Emits only when the open group is the one named. A call for a group that is no longer open
     * does nothing.
     */
    fun markGroupRead(groupId: Long) {
        val token = sessionToken ?: return
        val group = currentGroupChat() ?: return
        if (group.id != groupId) return
        val lastId = group.messages.filter { !it.isMine }.maxOfOrNull { it.id } ?: return
        val socket: Socket = socketClient.socket ?: return
        val payload = JsonData()
        payload.putString("token", token)
        payload.putLong(groupId, "group_id")
        payload.putLong(lastId, "last_message_id")
        socket.emit("mark_group_read", payload)
    }

    fun openPeer(peer: Peer) {
        viewModelScope.launch(block = OpenPeerTask(this, peer, null, 18))
    }

    /**
     * Returns null on success or a user-facing error message on failure. closeActiveChats(true,
     * true) runs first so that the previous group is left and its pending reads are flushed before
     * the DM replaces it. The finally block resets loading on every path, including the early
     * returns in the catch blocks.
     */
    suspend fun openConversation(peer: Peer): String? {
        setLoading(true)
        setError(null)
        closeActiveChats(true, true)
        try {
            val userId = vault.userId() ?: throw IllegalStateException("Kullanıcı kimliği yok.")
            val response = ApiClient.conversation(peer.id, userId)
            // History decryption runs on Dispatchers.Default so the CPU-heavy work stays off the
            // main thread.
            val messages = withContext(Dispatchers.Default, DecryptHistoryTask(this, response, userId, null))
            // Peer data returned by the server wins over the one passed in. The fingerprint and
            // trust check use that resolved peer.
            val resolvedPeer = response.peer ?: peer
            val fingerprint = fingerprint(resolvedPeer)
            // Without a computable fingerprint the chat is treated as KeyChange.Same, so no
            // key-change warning appears.
            val keyChange = if (fingerprint != null) vault.trustStore.check(resolvedPeer.id, fingerprint) else KeyChange.Same
            setDmChat(
                DmChat(
                    resolvedPeer,
                    messages,
                    PeerKeys.from(resolvedPeer.publicKey, resolvedPeer.pqPublicKey) != null,
                    fingerprint,
                    keyChange,
                    verifyKeyBundle(PeerKeysLookup(resolvedPeer, 18)),
                ),
            )
            unsyncedDmId = null
            markDmNotificationsRead(peer.id)
            // Listener start and the read receipt come only after the chat is set, because
            // markDmRead reads the open DM.
            startDmListener()
            markDmRead(response.peer?.id ?: peer.id)
        } catch (e: ApiException) {
            // An expired session ends the vault session and returns a fixed message without
            // setting errorText, unlike the other failures.
            if (e.sessionExpired) {
                vault.expireSession()
                return "Oturum geçersiz."
            }
            val message = ErrorMessages.describe(e)
            setError(message)
            return message
        } catch (e: Exception) {
            val message = ErrorMessages.describe(e)
            setError(message)
            return message
        } finally {
            setLoading(false)
        }
        return null
    }

    fun forwardMessage(payload: SharePayload) {
        viewModelScope.launch(block = ForwardTask(this, payload, null))
    }

    fun lookup(query: String) {
        // A new lookup is dropped while one is in flight. Otherwise the query is remembered in
        // lastLookup before the task starts.
        if (isLookupBusy()) return
        lastLookup = query
        viewModelScope.launch(block = SearchTask(this, query, null, 0))
    }

    /**
     * Every exception except cancellation becomes the fallback. Session expiry ends the session instead of being
     * logged.
     */
    suspend fun <T> loadOrDefault(label: String, fallback: T, block: suspend () -> T): T {
        try {
            return block()
        } catch (e: ApiException) {
            if (e.sessionExpired) {
                vault.expireSession()
            } else {
                Log.w("ElvaDexMain", label + " yüklenemedi: " + e.serverMessage)
            }
            return fallback
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexMain", "$label yüklenemedi", e)
            return fallback
        }
    }

    /**
     * Refreshes just the list matching the push type. Unknown types do nothing. Any failure is
     * logged and not rethrown, so push handling never fails on a network error.
     */
    suspend fun refreshForPush(type: String) {
        val userId = vault.userId() ?: return
        val failure = runCatching {
            when (type) {
                "message" -> {
                    val list = ApiClient.conversations(userId)
                    chatItems.value = list
                }
                "friend_request" -> {
                    val list = ApiClient.friendRequests().first
                    friendRequests.value = list
                }
                "group_message" -> {
                    val list = ApiClient.groups()
                    groupList.value = list
                }
            }
        }.exceptionOrNull()
        if (failure != null) {
            Log.w("ElvaDexNotif", "arka plan tazeleme: " + failure.message)
        }
    }

    fun reconnect() {
        // The flag blocks overlapping reconnect attempts. In this class, connect() resets it only
        // when the session has expired.
        if (reconnecting.value) return
        reconnecting.value = true
        setConnectionStatus("Yeniden bağlanılıyor…")
        viewModelScope.launch(block = TrafficNoiseCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    fun submitSearch(query: String) {
        // Queries shorter than two characters after trimming clear the results and the searching
        // flag without hitting the network. For example, " a " becomes "a" and is rejected.
        val trimmed = query.trim()
        if (trimmed.length < 2) {
            searchResults.value = emptyList()
            setSearching(false)
            return
        }
        viewModelScope.launch(block = SearchTask(this, trimmed, null, 1))
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setError(message: String?) {
        errorText.value = message
    }

    fun setCommunityChat(value: CommunityChat?) {
        communityChat.value = value
    }

    fun setSyncing(value: Boolean) {
        syncing.value = value
    }

    fun setDmChat(value: DmChat?) {
        dmChat.value = value
    }

    fun setFileBusy(value: Boolean) {
        fileBusy.value = value
    }

    fun setGroupChat(value: GroupChat?) {
        groupChat.value = value
    }

    /**
     * Runs when the view model is destroyed. The socket is closed and the in-memory keys are
     * wiped, so later decrypt calls would fail with the vault-locked error.
     */
    override fun onCleared() {
        socketClient.disconnect()
        val keys = vault.unlockedKeys
        keys?.wipe()
    }

    fun setListening(value: Boolean) {
        listening.value = value
    }

    /**
     * Stores the current fingerprint as trusted and clears keyChange, which removes the warning
     * from the open DM.
     */
    fun saveVerifiedKey() {
        val chat = currentDmChat() ?: return
        val fingerprint = chat.fingerprint ?: return
        val trust = vault.trustStore
        trust.prefs.edit().putString(TrustStore.key(chat.peer.id), fingerprint).apply()
        setDmChat(chat.copy(keyChange = null))
    }

    fun setNotice(text: String?) {
        notice.value = text
    }

    fun handleTunnelUri(uri: Uri?) {
        // Only URIs with scheme elvadex and host tunnel are accepted. Anything else, including
        // null, leaves the previous tunnelUrl unchanged.
        if (uri != null && uri.scheme == "elvadex" && uri.host == "tunnel") {
            tunnelUrl.value = uri.toString()
        }
    }

    fun setOnline(value: Boolean) {
        online.value = value
    }

    // Shows a just-sent file in the open chat before the server echoes it back
    fun appendOwnMessage(kind: String, attachmentId: Long, fileName: String, mimeType: String, size: Long, media: UploadedMedia) {
        val userId = vault.userId() ?: return
        // A DM upload carries one envelope. A group upload carries a JSON map of envelopes keyed
        // by user id, from which this user's copy is taken. A missing entry or bad JSON ends up as
        // an empty string.
        val envelope: String? = if (kind == "dm") {
            media.envelope
        } else {
            runCatching {
                JsonData(media.groupEnvelopes ?: "").optString(userId.toString(), "")
            }.getOrNull()
        }
        // The file key is left empty because the sender has no unwrapped key at this point.
        val reference = MediaReference(media.encryptedMeta, media.iv, envelope ?: "", "")
        val attachment = FileAttachment(attachmentId, null, fileName, mimeType, size, false, reference)
        // The negated attachment id keeps this local placeholder out of the positive id range that
        // withReadStatus and the mark-read helpers use. Attachment 57 becomes message -57.
        val message = ChatMessage(-attachmentId, "Ben", true, "", "", false, attachment, false)
        if (kind == "dm") {
            // Appends to the DM when the kind is "dm" and otherwise to the group. If that chat is
            // not open, the ?. call yields null and the setter clears the state.
            setDmChat(currentDmChat()?.copy(messages = currentDmChat()!!.messages + message))
        } else {
            setGroupChat(currentGroupChat()?.copy(messages = currentGroupChat()!!.messages + message))
        }
    }

    fun setConnecting(value: Boolean) {
        connecting.value = value
    }

    fun setLookupBusy(value: Boolean) {
        lookupBusy.value = value
    }

    /**
     * leaveGroup removes the open group from the socket's joined set and emits leave_group, but
     * only when a token exists. flushReads marks the DM and group notifications read and sends
     * deferred read updates. All three chat states are cleared last, and the group is captured
     * first so that it is still available for the flush.
     */
    fun closeActiveChats(leaveGroup: Boolean, flushReads: Boolean) {
        val group = currentGroupChat()
        if (group != null && leaveGroup) {
            val token = sessionToken
            if (token != null) {
                val client = socketClient
                val groupId = group.id
                // The joined-group set is locked while one id is removed from it.
                synchronized(client.joinedGroups) {
                    client.joinedGroups.remove(groupId)
                }
                val socket = client.socket
                if (socket != null) {
                    val payload = JsonData()
                    payload.putLong(groupId, "group_id")
                    payload.putString("token", token)
                    socket.emit("leave_group", payload)
                }
            }
        }
        if (flushReads) {
            val dm = currentDmChat()
            if (dm != null) {
                val peerId = dm.peer.id
                // The pending check must be read before unsyncedDmId is cleared on the next line.
                // Clearing it first ensures a repeated close sends nothing more.
                val pending = unsyncedDmId == peerId
                unsyncedDmId = null
                markDmNotificationsRead(peerId)
                if (pending) {
                    val userId = vault.userId()
                    if (userId != null) {
                        viewModelScope.launch(block = MarkReadTask(peerId, userId, null, 0))
                    }
                }
            }
            if (group != null) {
                val groupId = group.id
                val pending = unsyncedGroupId == groupId
                unsyncedGroupId = null
                markGroupNotificationsRead(groupId)
                if (pending) {
                    val userId = vault.userId()
                    if (userId != null) {
                        viewModelScope.launch(block = MarkReadTask(groupId, userId, null, 1))
                    }
                }
            }
        }
        setDmChat(null)
        setGroupChat(null)
        setCommunityChat(null)
    }

    fun setErrorNotice(text: String?) {
        errorNotice.value = text
    }

    fun markDmNotificationsRead(peerId: Long) {
        // Example: there are 5 unread notifications in total, 2 of them unread messages from this
        // peer. Those are flagged read and the total becomes 3. If the counter had already drifted
        // down to 1, the result clamps to 0.
        val unread = currentNotifications().count { !it.read && it.type == "message" && it.peerId == peerId }
        if (unread > 0) {
            notifications.value = currentNotifications().map {
                if (it.type == "message" && it.peerId == peerId) it.copy(read = true) else it
            }
            val counts = currentUnreadCounts()
            val remaining = currentUnreadCounts().notifications - unread
            unreadCounts.value = counts.copy(notifications = if (remaining < 0) 0 else remaining)
        }
        val conversations = chatItems.value
        // The conversation row's unread badge is reset separately. The list is reassigned only
        // when some row for the peer actually has unread messages.
        if (conversations.any { it.peer.id == peerId && it.unread > 0 }) {
            chatItems.value = chatItems.value.map {
                if (it.peer.id == peerId) ConversationItem(it.peer, it.lastMessage, 0) else it
            }
        }
    }

    fun setConnectionStatus(text: String?) {
        connectionStatus.value = text
    }

    fun markGroupNotificationsRead(groupId: Long) {
        // Same bookkeeping as the DM version, but it leaves chatItems untouched. It also returns
        // early when nothing is unread.
        val unread = currentNotifications().count { !it.read && it.type == "group_message" && it.groupId == groupId }
        if (unread <= 0) return
        notifications.value = currentNotifications().map {
            if (it.type == "group_message" && it.groupId == groupId) it.copy(read = true) else it
        }
        val counts = currentUnreadCounts()
        val remaining = currentUnreadCounts().notifications - unread
        unreadCounts.value = counts.copy(notifications = if (remaining >= 0) remaining else 0)
    }

    fun setSearching(value: Boolean) {
        searching.value = value
    }

    // Runs the action with the busy flag set; a success stays visible for a moment
    suspend fun runAction(block: suspend () -> Boolean): Boolean {
        // The finally block clears actionRunning even when the block throws or the coroutine is
        // cancelled. The 2.6-second delay happens only after a success, so a failure releases the
        // flag at once.
        actionRunning.value = true
        try {
            val succeeded = block()
            if (succeeded) {
                delay(2600L)
            }
            return succeeded
        } finally {
            actionRunning.value = false
        }
    }

    suspend fun connect() {
        // The token fetch is wrapped so that failure is handled below instead of propagating. The
        // polling jobs at the end start whether or not it succeeded.
        val result = runCatching { ApiClient.sessionToken() }
        result.onSuccess { token ->
            sessionToken = token
            setConnectionStatus(null)
            val client = socketClient
            // Locking on the client stops two concurrent connect() calls from each building a
            // socket. A socket that already exists and is connected is kept as it is.
            synchronized(client) {
                val existing = client.socket
                if (existing == null || !existing.connected()) {
                    client.disconnect()
                    client.token = token
                    val options = IO.Options.builder()
                        .setAuth(Collections.singletonMap("token", token))
                        .setReconnection(true)
                        .build()
                    options.callFactory = ApiConfig.httpClient()
                    // When socket creation throws, the failure is logged, recorded as lastError
                    // and emitted on errorEvents. No socket is stored in that case.
                    val created = runCatching { IO.socket(URI.create(ApiConfig.socketUrl), options) }
                    val failure = created.exceptionOrNull()
                    if (failure != null) {
                        Log.w("ElvaDexSocket", "IO.socket kurulamadı: " + failure.message)
                    }
                    val socket = created.getOrNull()
                    if (socket == null) {
                        client.lastError = "Soket oluşturulamadı."
                        client.errorEvents.tryEmit(client.lastError!!)
                    } else {
                        client.socket = socket
                        // Every server event is routed to listener objects bound to the client,
                        // selected by number. All are registered before connect() so that no early
                        // event is missed.
                        socket.on("connect", ConnectListener(client, socket))
                        socket.on("disconnect", SocketEventListener(client, 4))
                        socket.on("connect_error", SocketEventListener(client, 5))
                        socket.on("receive_message", SocketEventListener(client, 6))
                        socket.on("receive_group_message", SocketEventListener(client, 7))
                        socket.on("group_read", SocketEventListener(client, 8))
                        socket.on("receive_community_message", SocketEventListener(client, 9))
                        socket.on("new_notification", SocketEventListener(client, 0))
                        socket.on("delete_message", SocketEventListener(client, 1))
                        socket.on("error", SocketEventListener(client, 2))
                        socket.on("joined", SocketEventListener(client, 3))
                        socket.on("joined_group", GroupEventListener(0))
                        socket.on("left_group", GroupEventListener(1))
                        socket.connect()
                    }
                }
            }
            // The token is refreshed outside the lock. join is emitted here only if the socket is
            // already connected, so a socket created a moment ago and not yet connected receives
            // no join from this method.
            val liveClient = socketClient
            liveClient.token = token
            val live = liveClient.socket
            if (live != null && live.connected()) {
                val socket = liveClient.socket
                if (socket != null) {
                    val payload = JsonData()
                    payload.putString("token", token)
                    socket.emit("join", payload)
                }
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // An expired session clears the reconnecting flag and ends the vault session. Other
            // failures are logged and shown as the connection status, and reconnecting is left as
            // it is.
            if (error is ApiException && error.sessionExpired) {
                reconnecting.value = false
                vault.expireSession()
            } else {
                val message = "Canlı bağlantı kurulamadı: " + ErrorMessages.describe(error)
                Log.w("ElvaDexSocket", "sessionToken alınamadı: " + error.message)
                setConnectionStatus(message)
            }
        }
        val poll = notificationsJob
        // The sync job is checked only when the notification job needed relaunching, so a live
        // notification job also leaves the sync job untouched.
        if (poll == null || !poll.isActive) {
            notificationsJob = viewModelScope.launch(block = ChatTask(this, null, 10))
            val sync = syncJob
            if (sync == null || !sync.isActive) {
                syncJob = viewModelScope.launch(block = ChatTask(this, null, 11))
            }
        }
    }

    fun showInfo(message: String?) {
        infoMessage.value = message
        // Cancelling the previous timer ensures that only the latest message's timer keeps
        // running.
        infoJob?.cancel()
        infoJob = viewModelScope.launch(block = InfoTimerTask(this, message, null, 2))
    }

    @Throws(IOException::class, InvalidCipherTextException::class, JsonDataException::class)
    fun decryptMessage(message: EncryptedMessage, header: AttachmentHeader): FileAttachment {
        val keys = vault.unlockedKeys ?: error("kasa kilitli")
        // Own messages carry a copy of the key wrapped for the sender
        val envelope = if (message.outgoing) {
            message.senderEnvelope ?: message.envelope
        } else {
            // Incoming messages use the recipient envelope first, and outgoing ones prefer the
            // sender copy. In each direction the other envelope serves as a fallback.
            message.envelope ?: message.senderEnvelope
        }
        if (envelope == null) error("zarf yok")
        val iv = message.iv ?: error("iv yok")
        val decrypted = HybridCrypto.decryptAttachment(message.encryptedMeta, envelope, iv, keys.primaryKey, keys.secondaryKey)
        // The size from the header wins. The decrypted size is used only when the header has none.
        val size = header.size ?: decrypted.size
        val fileKey = Base64Codec.encode(decrypted.fileKey)
        val reference = MediaReference(message.encryptedMeta, iv, envelope, fileKey)
        return FileAttachment(header.id, header.fileId, decrypted.fileName, decrypted.mimeType, size, header.downloaded, reference)
    }

    fun setProfileName(name: String?) {
        nameDraft.value = name
        // Cancelling the earlier job ensures that only the task for the latest draft keeps
        // running.
        nameJob?.cancel()
        nameJob = viewModelScope.launch(block = ChatTask(this, null, 14))
    }

    @Throws(IOException::class, InvalidCipherTextException::class, JsonDataException::class)
    fun decryptGroupMessage(message: EncryptedMessage, header: AttachmentHeader, userId: Long): FileAttachment {
        val keys = vault.unlockedKeys ?: error("kasa kilitli")
        val keyMap = message.groupEnvelopes
        if (keyMap == null || keyMap.isBlank()) error("anahtar haritası yok")
        val envelope = JsonData(keyMap).optString(userId.toString(), "")
        if (envelope.isBlank()) error("mesaj bu kullanıcı için şifrelenmemiş")
        val iv = message.iv ?: error("iv yok")
        val decrypted = HybridCrypto.decryptAttachment(message.encryptedMeta, envelope, iv, keys.primaryKey, keys.secondaryKey)
        val size = header.size ?: decrypted.size
        val fileKey = Base64Codec.encode(decrypted.fileKey)
        val reference = MediaReference(message.encryptedMeta, iv, envelope, fileKey)
        return FileAttachment(header.id, header.fileId, decrypted.fileName, decrypted.mimeType, size, header.downloaded, reference)
    }

    fun checkInstallPermission(release: UpdateInfo) {
        val state = installState
        // A download already in progress makes further calls no-ops.
        if (state.value is UpdateDownloading) return
        val context: Context = getApplication<Application>()
        // From API 26 installing packages needs a per-app permission. Without it the settings
        // screen opens and the method returns without downloading, so the caller has to invoke it
        // again after permission is granted.
        if (Build.VERSION.SDK_INT >= 26 && !context.packageManager.canRequestPackageInstalls()) {
            val intent = Intent(
                "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                Uri.parse("package:" + context.packageName),
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return
        }
        // The state is set before launching so that a second call made before the task starts hits
        // the guard above.
        state.value = UpdateDownloading(-1)
        viewModelScope.launch(block = InstallUpdateTask(context, release, this, null, 12))
    }

    fun loadHistoryBefore(beforeId: Long) {
        viewModelScope.launch(block = HistoryTask(this, beforeId, null, 0))
    }

    /**
     * Checks run in order: another file operation is busy, the file was already downloaded, then
     * the file record and vault keys are checked. Only when all pass is the download launched with
     * the keys captured at that moment. A blank or missing fileId yields a retry hint rather than
     * an error.
     */
    fun downloadFile(message: ChatMessage) {
        val attachment = message.attachment ?: return
        if (isFileBusy()) {
            setError("Bir dosya işlemi sürüyor.")
            return
        }
        if (attachment.downloaded) {
            showInfo("Bu dosya zaten indirilmiş (tek kullanımlık).")
            return
        }
        val fileId = attachment.fileId
        if (fileId != null && !fileId.isBlank()) {
            val keys = vault.unlockedKeys
            if (keys == null) {
                setError("Kasa kilitli.")
                return
            }
            viewModelScope.launch(
                block = DownloadTask(this, message, fileId, attachment, keys, getApplication<Application>(), null),
            )
            return
        }
        showInfo("Dosya kaydı bekleniyor; az sonra tekrar dene.")
    }

    fun sendFile(uri: Uri) {
        if (isFileBusy()) {
            setError("Bir dosya işlemi sürüyor.")
            return
        }
        // The DM takes precedence when one is open. Otherwise a group must be open.
        val chatType: String
        if (currentDmChat() != null) {
            chatType = "dm"
        } else {
            if (currentGroupChat() == null) {
                setError("Sohbet yüklenmedi.")
                return
            }
            chatType = "group"
        }
        val token = sessionToken
        // Uploads need both a connected socket and a session token. A null result from uploadKeys
        // means the vault is locked.
        if (socketClient.status.connected.value && token != null) {
            val keys = vault.uploadKeys()
            if (keys == null) {
                setError("Kasa kilitli. Çıkış yapıp parolanla tekrar gir.")
                return
            }
            viewModelScope.launch(
                block = UploadTask(this, chatType, token, getApplication<Application>(), uri, keys, null),
            )
            return
        }
        setError("Dosya gönderimi için canlı bağlantı gerekli.")
    }

    fun validatedDraft(): String? {
        val s = draftText.value.trim()
        if (s.isEmpty()) return null
        // The limit is on the byte length in HybridCrypto.charset, not on the character count.
        // Characters that encode to several bytes use up the 4094 budget faster. An empty or
        // whitespace-only draft yields null without setting an error.
        val byteCount = s.toByteArray(HybridCrypto.charset).size
        return if (byteCount > 4094) {
            setError("Mesaj çok uzun ($byteCount bayt, en fazla 4094). Kısalt.")
            null
        } else s
    }

    // Checks the peer's key bundle signatures against the identity keys returned by the lookup
    fun verifyKeyBundle(lookup: (Long) -> IdentityKeys?): KeyVerification? {
        // The result is null when there is nothing to judge: no bundle, a bundle owned by this
        // user, or identity keys with neither key present. It is Failed when the owner or identity
        // is missing, the signatures do not parse, a signature has no matching key, or any present
        // signature fails. It is Verified when at least one signature is present and all present
        // ones check out.
        val bundle = peerKeyBundle ?: return null
        val ownerId = bundle.ownerId ?: return KeyVerification.Failed
        val myId = vault.userId()
        if (myId != null && ownerId == myId) return null
        val identity = lookup(ownerId) ?: return KeyVerification.Failed
        val pqKey = identity.pqPublicKey
        val edKey = identity.edPublicKey
        if (edKey.isNullOrEmpty() && pqKey.isNullOrEmpty()) return null

        val payload = bundle.payload
        val signatures = KeySigning.parseSignatures(bundle.signatures) ?: return KeyVerification.Failed
        // Both signatures are checked over the same canonical UTF-8 form of the payload.
        val signedBytes = KeySigning.canonical(payload).toByteArray(Charsets.UTF_8)
        val pqSignature = signatures.pqSignature
        val edSignature = signatures.edSignature
        var verified: Int

        if (!edSignature.isNullOrEmpty()) {
            if (edKey.isNullOrEmpty()) return KeyVerification.Failed
            val ok = runCatching {
                val sig = Base64Codec.decode(edSignature)
                val key = Base64Codec.decode(edKey)
                // An Ed25519 public key is 32 bytes. A key of any other length, a Base64 decode
                // error or a signer exception all count as a failed check.
                if (key.size != 32) {
                    false
                } else {
                    val signer = Ed25519Signer()
                    signer.init(false, Ed25519PublicKeyParameters(key, 0))
                    signer.update(signedBytes, 0, signedBytes.size)
                    signer.verifySignature(sig)
                }
            }.getOrDefault(false)
            if (!ok) return KeyVerification.Failed
            verified = 1
        } else {
            verified = 0
        }

        if (!pqSignature.isNullOrEmpty()) {
            if (pqKey.isNullOrEmpty()) return KeyVerification.Failed
            val ok = runCatching {
                val sig = Base64Codec.decode(pqSignature)
                val key = Base64Codec.decode(pqKey)
                var valid = false
                // A key of any other length leaves valid false, which fails the bundle. Decode and
                // signer exceptions are likewise mapped to false.
                if (key.size == 1312) {
                    val signer = MLDSASigner()
                    signer.init(false, MLDSAPublicKeyParameters(KeySigning.mlDsaParams, key))
                    signer.update(signedBytes, 0, signedBytes.size)
                    valid = signer.verifySignature(sig)
                }
                valid
            }.getOrDefault(false)
            if (!ok) return KeyVerification.Failed
            verified++
        }

        // When neither signature is present the counter stays at 0, so an unsigned bundle is
        // Failed rather than unknown.
        if (verified > 0) return KeyVerification.Verified
        return KeyVerification.Failed
    }

    fun startDmListener() {
        val job = dmListenerJob
        if (job != null && job.isActive) return
        Log.i("ElvaDexDM", "gelen mesaj dinleyicisi baslatildi")
        dmListenerJob = viewModelScope.launch(block = ChatTask(this, null, 1))
    }

    fun startGroupListener() {
        val job = groupListenerJob
        if (job != null && job.isActive) return
        Log.i("ElvaDexGroup", "gelen grup mesaji dinleyicisi baslatildi")
        groupListenerJob = viewModelScope.launch(block = ChatTask(this, null, 2))
    }

    fun startCommunityListener() {
        val job = communityListenerJob
        if (job != null && job.isActive) return
        communityListenerJob = viewModelScope.launch(block = ChatTask(this, null, 3))
    }

    fun currentError(): String? = errorText.value

    fun currentCommunityChat(): CommunityChat? = communityChat.value

    fun currentDmChat(): DmChat? = dmChat.value

    fun isFileBusy(): Boolean = fileBusy.value

    fun currentGroupChat(): GroupChat? = groupChat.value

    companion object {
        @JvmStatic
        fun fingerprint(peer: Peer): String? {
            // Null unless both keys decode and the fingerprint computation succeeds without
            // throwing.
            val publicKey = Fingerprints.decodeKey(peer.publicKey) ?: return null
            val pqPublicKey = Fingerprints.decodeKey(peer.pqPublicKey) ?: return null
            return runCatching { Fingerprints.compute(publicKey, pqPublicKey) }.getOrNull() as String?
        }

        // Marks own messages as read by everyone once every other member's read marker has reached them
        @JvmStatic
        fun withReadStatus(group: GroupChat, excludedMemberId: Long): GroupChat {
            // Members missing from readMarkers count as marker 0. Example: the other members are 2
            // and 3, with markers 40 and 35. Own message 35 gets readByAll true, and message 38
            // gets false. When there are no other members, all() is true for every own message.
            val otherMembers = group.members.keys.filter { it != excludedMemberId }
            val updated = group.messages.map { message ->
                if (message.isMine && message.id > 0L) {
                    val readByAll = otherMembers.all { memberId ->
                        (group.readMarkers[memberId] ?: 0L) >= message.id
                    }
                    message.copy(readByAll = readByAll)
                } else {
                    message
                }
            }
            // Returning the same instance when nothing changed lets state holders see no new
            // value.
            if (updated == group.messages) {
                return group
            }
            return group.copy(messages = updated)
        }

        // Reduces an ISO timestamp to its "HH:mm" part
        @JvmStatic
        fun formatTime(value: String): String {
            var result = value
            // Values of five characters or fewer come back unchanged. Everything up to a T is
            // dropped, so a value ending in T09:05:30 gives 09:05, and "13:45:07" gives 13:45.
            // Text without a colon at index 2 is returned as given.
            if (value.length > 5) {
                val timePart = if (value.contains('T')) value.substringAfter('T') else value
                if (timePart.length >= 5 && timePart[2] == ':') {
                    result = timePart.take(5)
                }
            }
            return result
        }

        @JvmStatic
        fun resetUploadState(messages: List<ChatMessage>, id: Long): List<ChatMessage> =
            messages.map {
                // Clears the error, uploading and failed flags on the message with this id only,
                // leaving every other message as it was.
                if (it.id == id) it.copy(errorText = null, uploading = false, failed = false) else it
            }
    }
}
