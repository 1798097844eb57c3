/*
 * What GroupSyncJob asks of the group helper when a group opens: the members' v2 keys kept for the
 * send check, the history decrypted as MessageDecryptor's group case decrypts a live message, the
 * members whose keys changed, the read marker for the newest message, and the join of the group's
 * socket room.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun GroupSession.finish(peers: List<Peer>) {
    members.clear()
    for (peer in peers) peer.v2Keys?.let { members[peer.peerId] = it }
}

/** The tunnel's history as rows, each record decrypted for userId against the members' keys. */
suspend fun GroupSession.loadEntries(tunnel: TunnelConversation, userId: Long, keys: Map<Long, SignerKeys>, group: GroupData, names: Map<Long, String?>): List<TextEventResult> = coroutineScope {
    val context = GroupData(group.id, emptyList(), names, keys)
    tunnel.messages.mapNotNull { message ->
        val json = JsonObject()
            .putLong(message.messageId, "message_id").putLong(message.senderId, "sender_id").putLong(group.id, "group_id")
            .putString(message.timestamp, "timestamp").putString(message.content, "content").putString(message.iv, "iv")
            .putString(message.encryptedKeysJson, "encrypted_keys_json").putString(message.keyType, "key_type")
            .putString(message.signatures, "signatures")
        message.msgTs?.let { json.putLong(it, "msg_ts") }
        val decryptor = MessageDecryptor(mapper, json, userId, context, null, 2)
        (decryptor as suspend CoroutineScope.() -> TextEventResult?).invoke(this)
    }
}

/**
 * The members other than userId whose keys differ from the ones trusted here, each with its new
 * fingerprint in the form the trust store keeps (ActionRunner kind 0 stores it once accepted); a
 * member seen for the first time is trusted as it is.
 */
fun indexMembers(members: List<Peer>, userId: Long, trust: PreferencesStore): Map<Long, String> =
    members.filter { it.peerId != userId }.mapNotNull { member ->
        ChatController.peerKeys(member)?.takeIf { trust.updateTrust(member.peerId, it) == EncryptionState.Changed }?.let { member.peerId to it.encoded() }
    }.toMap()

/** mark_group_read (MarkReadTask stage 1) up to the newest message of the history, when there is one. */
suspend fun GroupSession.acknowledge(groupId: Long, entries: List<TextEventResult>) {
    val last = entries.lastOrNull() ?: return
    MarkReadTask(this, groupId, last.id, null, 1)(scope)
}

/** join_group, so the group's new messages reach this socket; a reconnect joins it again. */
fun GroupSession.subscribe(groupId: Long) {
    emit("join_group", JsonPayload().apply { putLong(groupId, "group_id") })
}

private fun GroupSession.emit(event: String, payload: JsonPayload) {
    val sink = sink as ChatSink
    val token = sink.sessionToken ?: return
    payload.putString(token, "token")
    sink.socket?.emit(event, payload)
}

/** Opens group through GroupSyncJob on the view model's scope, under the chat state's current generation. */
fun GroupSession.open(group: GroupData): Job {
    val generation = state.generation
    return scope.launch { GroupSyncJob(this@open, group, sink as ChatSink)(generation) }.also { state.loadJob = it }
}
