/*
 * The view model's communities: the account's list and the browse list, the community on
 * the manage screen with its members, and the community open as a chat. Each action runs on the
 * view model's scope and shows a failure on the chat state's error line, the manage screens' actions
 * on their own (error). The open community's history is decrypted against its members as the
 * realtime path does (MessageDecryptor kind 0), and it is reloaded after every member change, so
 * the next message is sealed for the members left (the community send seals a fresh key for every
 * member key it is given).
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CommunityState(
    private val scope: CoroutineScope,
    @JvmField val chatState: ChatState,
    mapper: ChatMessageMapper,
    private val session: ElvaDexSession,
) : Sink {
    /** The account's communities (GET /api/communities). */
    @JvmField val mine = MutableStateFlow<List<Community>>(emptyList())

    /** The communities the account may join; loaded while browsing is on. */
    @JvmField val browse = MutableStateFlow<List<Community>>(emptyList())
    @JvmField val browsing = MutableStateFlow(false)

    /** The community on the manage screen and its members. */
    @JvmField val community = MutableStateFlow<Community?>(null)

    /** That community's description, null while none is loaded. */
    @JvmField val description: StateFlow<String?> = community.map { it?.description }.stateIn(scope, SharingStarted.Eagerly, null)
    @JvmField val members = MutableStateFlow<List<GroupMember>>(emptyList())

    /** The group on the group manage screen; its members go in members as the community's do. */
    @JvmField val group = MutableStateFlow<GroupInfo?>(null)

    /** The account's friends, the add-member sheet's candidates. */
    @JvmField val friends = MutableStateFlow<List<Friend>>(emptyList())

    /** Up while a manage action runs, and while leaving. */
    @JvmField val busy = MutableStateFlow(false)
    @JvmField val leaving = MutableStateFlow(false)

    /** The manage screens' error line: what their last action failed with. */
    @JvmField val error = MutableStateFlow<String?>(null)

    /** The id of the community last left, until the manage screen that left it moves on. */
    @JvmField val leftCommunity = MutableStateFlow<Long?>(null)

    /** The open community as the community send (ActionRunner kind 3) sees it: reopened after a send. */
    @JvmField val chat = CommunityChat(chatState) { reopen(it) }

    /** What community messages are decrypted with: the mapper and the signed-in account's id. */
    @JvmField val context = MessageContext(mapper) { session.getUserId() }

    fun isBusy(): Boolean = busy.value

    /** busy under the name GroupNameEditor reads it by. */
    override fun isReady(): Boolean = busy.value

    fun isLeaving(): Boolean = leaving.value

    /** Follows receive_community_message for the open community until the scope ends. */
    fun listen(sink: ChatSink): Job = scope.launch {
        sink.communityMessages.collect(SyncEventContinuation(SessionHolder(chatState, context), 1))
    }

    fun refresh(): Job = run { load() }

    /** Browsing on loads the browse list; off empties it. */
    fun toggleBrowse(): Job = run {
        val on = !browsing.value
        browsing.value = on
        browse.value = if (on) ElvaDexApi.getBrowseCommunities() else emptyList()
    }

    /** A blank name is the server's to refuse (the dialog's confirm stays off without one). */
    fun create(name: String, description: String): Job = run {
        ElvaDexApi.createCommunity(name.trim(), description.trim())
        load()
    }

    /** The new group dialog's create: the group with the picked friends, then [onCreated] with it. */
    fun createGroup(name: String, memberIds: Collection<Long>, onCreated: g71): Job = run {
        onCreated.g(ElvaDexApi.createGroup(name.trim(), memberIds.toList()))
    }

    fun join(communityId: Long): Job = run {
        ElvaDexApi.joinCommunity(communityId)
        load()
    }

    fun leave(communityId: Long): Job = manageRun {
        leaving.value = true
        try {
            ElvaDexApi.leaveCommunity(communityId)
            if (chatState.currentCommunity()?.community?.id == communityId) {
                chatState.setCurrentCommunity(null)
            }
            if (community.value?.id == communityId) {
                community.value = null
                members.value = emptyList()
            }
            load()
            leftCommunity.value = communityId
        } finally {
            leaving.value = false
        }
    }

    /** The manage screen's community (GET /api/communities/{id}). */
    fun manage(communityId: Long): Job = manageRun { loadManaged(communityId) }

    fun loadFriends(): Job = manageRun {
        friends.value = ElvaDexApi.getFriends().map { Friend(it.peerId, it.username, "none", "") }
    }

    /** The group manage screen's group (GET /api/groups/{id}/members); an owner or admin manages it. */
    fun manageGroup(groupId: Long): Job = manageRun {
        val (loaded, list) = ElvaDexApi.getGroup(groupId)
        val myId = session.getUserId()
        loaded.isAdmin = loaded.isOwner || list.any { it.id == myId && it.isAdmin }
        community.value = null
        group.value = loaded
        members.value = list
    }

    fun removeGroupMember(userId: Long): Job = groupAction { current ->
        val left = ElvaDexApi.removeGroupMember(current.id, userId)
        members.value = left
        group.value = current.copy(memberCount = left.size).also { it.isAdmin = current.isAdmin }
        // The open group's next message is sealed only for the members the server has left.
        val ids = left.map { it.id }.toSet()
        updateOpenGroup(current.id) { open -> GroupData(open.id, open.messages, open.memberNames, open.memberKeys, open.recipientKeys.filterKeys { it in ids }) }
    }

    /** The owner renames the managed group (POST /api/groups/{id}/settings); the header reads the reply. */
    override fun renameGroup(name: String): Job = groupAction { current ->
        val renamed = ElvaDexApi.updateGroupName(current.id, name.trim()).also { it.isAdmin = current.isAdmin }
        group.value = renamed
        // The open group's header shows the new name at once.
        updateOpenGroup(current.id, renamed.name) { open -> GroupData(open.id, open.messages, open.memberNames, open.memberKeys, open.recipientKeys) }
    }

    /** The owner adds a friend to the managed group: POST /api/groups/{id}/members with its id lists the members after. */
    fun addGroupMember(userId: Long): Job = groupAction { current ->
        val list = ElvaDexApi.getGroupMembers(current.id, userId)
        members.value = list
        group.value = current.copy(memberCount = list.size).also { it.isAdmin = current.isAdmin }
        // The open group's next message is sealed for the added member too, and hers are checked
        // against her keys (read as MemberRefreshTask reads them).
        updateOpenGroup(current.id) { open ->
            GroupData(open.id, open.messages, list.associateBy({ it.id }, { it.username }), list.associateBy({ it.id }, { SignerKeys(it.publicKeyEd25519, it.publicKeyMldsa) }),
                list.mapNotNull { m -> KeyResolver.resolve(m.publicKeyX25519, m.publicKeyMlkem)?.let { m.id to it } }.toMap())
        }
    }

    /** If [groupId] is the open group, it becomes [rebuilt] of it, keeping its name (unless [name] is given), pending names and read markers. */
    private fun updateOpenGroup(groupId: Long, name: String? = null, rebuilt: (GroupData) -> GroupData) {
        val open = chatState.currentGroup() ?: return
        if (open.id != groupId) return
        chatState.setGroup(rebuilt(open).also {
            it.name = name ?: open.name
            it.pendingNames = open.pendingNames
            it.readMarkers = open.readMarkers
        })
    }

    /** Opens the community as a chat: its history decrypted, its members and the admin flag. */
    fun open(communityId: Long): Job = run { openChat(communityId) }

    /** All three settings go together; the managed and the open community take the reply. */
    fun updateSettings(name: String, description: String, onlyAdminChat: Boolean): Job = manageAction { id ->
        community.value = ElvaDexApi.updateCommunitySettings(id, name.trim(), description.trim(), onlyAdminChat)
        reopen(id)
    }

    fun makeAdmin(userId: Long): Job = manageAction { id ->
        members.value = ElvaDexApi.promoteCommunityMember(id, userId)
        reopen(id)
    }

    fun removeMember(userId: Long): Job = manageAction { id ->
        val (updated, left) = ElvaDexApi.removeCommunityMember(id, userId)
        community.value = updated
        members.value = left
        reopen(id)
    }

    private suspend fun load() {
        mine.value = ElvaDexApi.getCommunities()
        if (browsing.value) {
            browse.value = ElvaDexApi.getBrowseCommunities()
        }
    }

    private suspend fun loadManaged(communityId: Long) {
        val (loaded, list) = ElvaDexApi.getCommunity(communityId)
        community.value = loaded
        members.value = list
    }

    /** The open community again after a change, so its members and flags are current. */
    private suspend fun reopen(communityId: Long) {
        if (chatState.currentCommunity()?.community?.id == communityId) {
            openChat(communityId, true)
        }
    }

    private suspend fun openChat(communityId: Long, onlyIfOpen: Boolean = false) {
        val myId = session.getUserId() ?: throw IllegalStateException(StringResources.get(org.elvadex.app.R.string.e_no_user))
        val detail = ElvaDexApi.getCommunityDetail(communityId, myId)
        val items = withContext(Dispatchers.Default) {
            detail.messages.filter { !it.isDeleted }.map { decrypt(detail, it) }
        }
        val me = detail.members.firstOrNull { it.id == myId }
        val info = Community(
            detail.id, detail.name, detail.description, detail.members.size, me != null,
            me != null && (me.isAdmin || me.isOwner), me != null && me.isOwner, detail.onlyAdminChat, "",
        )
        // A reload lands only in the community still open: the user may have left it meanwhile.
        if (onlyIfOpen && chatState.currentCommunity()?.community?.id != communityId) return
        chatState.setCurrentCommunity(CommunityData(info, items, detail.members))
    }

    /** One history message as the realtime event carries it, decrypted by MessageDecryptor kind 0. */
    private suspend fun decrypt(detail: CommunityDetail, message: ChatMessage): TextEventResult {
        val json = JsonObject()
        json.putLong(message.senderId, "sender_id")
        message.senderName?.let { json.putString(it, "sender") }
        json.putString(message.content, "content")
        message.iv?.let { json.putString(it, "iv") }
        message.encryptedKeysJson?.let { json.putString(it, "encrypted_keys_json") }
        message.signatures?.let { json.putString(it, "signatures") }
        message.msgTs?.let { json.putLong(it, "msg_ts") }
        message.timestamp?.let { json.putString(it, "ts") }
        json.putLong(detail.id, "community_id")
        val decryptor = MessageDecryptor(context, json, message.messageId, detail, null, 0)
        return withContext(Dispatchers.Default, decryptor as suspend CoroutineScope.() -> TextEventResult)
    }

    /** An action on the managed community; nothing runs while none is loaded. */
    private fun manageAction(block: suspend (Long) -> Unit): Job = manageRun {
        val id = community.value?.id ?: chatState.currentCommunity()?.community?.id
        if (id == null) {
            error.value = StringResources.get(org.elvadex.app.R.string.e_comm_not_loaded_retry)
        } else {
            whileBusy { block(id) }
        }
    }

    /** An action on the managed group; nothing runs while none is loaded. */
    private fun groupAction(block: suspend (GroupInfo) -> Unit): Job = manageRun {
        val current = group.value ?: return@manageRun
        whileBusy { block(current) }
    }

    /** Runs block with busy up. */
    private suspend fun whileBusy(block: suspend () -> Unit) {
        busy.value = true
        try {
            block()
        } finally {
            busy.value = false
        }
    }

    private fun run(block: suspend () -> Unit): Job = run(chatState.error, block)

    /**
     * The manage screens' loads and actions run one at a time, in the order they start: the
     * screen's reload (its load effect runs again on every return to it) could otherwise land
     * after a removal that started later and put the removed member back.
     */
    private val manageLock = Mutex()

    /** A manage screen's action: its error line is cleared, and shows the action's failure. */
    private fun manageRun(block: suspend () -> Unit): Job {
        error.value = null
        return run(error) { manageLock.withLock { block() } }
    }

    private fun run(line: MutableStateFlow<String?>, block: suspend () -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            line.value = ErrorMapper.toUserMessage(null, e)
        }
    }
}
