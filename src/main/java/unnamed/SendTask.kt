/*
 * Sends one direct message (v1): the text, with its disappearing-timer marker when expiry is set,
 * is encrypted once and its key sealed for the peer (encrypted_aes_key) and for this account
 * (encrypted_aes_key_sender); the send is signed over Cryptography.buildPayload with the account's
 * Ed25519 and ML-DSA keys. With the socket connected and a session token it goes out as
 * send_message: a pending row (id -1e12 - n) shows until the server's echo takes its place, and
 * without an echo in 15 s the row goes, the text returns to the draft and e_send_no_reply shows.
 * Otherwise it is POSTed to /send-message and the stored message is shown at once; a refused POST
 * leaves a Failed row that can be sent again (AppViewModel.dropFailedRecipient).
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters
import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner
import org.elvadex.app.R

class SendTask(
    completion: Continuation<*>?,
    private val controller: ChatController,
    private val chat: ChatData,
    private val peerKey: UploadOptions,
    private val keys: PqcKeyBundle,
    private val attachment: Attachment?,
    private val expiry: Int?,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {

    /** The message the composer replies to as the send starts (ChatState.quoted), or null. */
    private var reply: ChatSettings? = null

    override suspend fun invoke(scope: CoroutineScope) {
        val state = controller.chatState as ChatState
        reply = state.getSettings()
        val session = controller.session as Session
        val sink = controller.cache as ChatSink
        val myId = session.userId()
        if (myId == null) {
            state.showError(StringResources.get(R.string.e_no_user))
            return
        }
        val peerId = chat.peer.id
        try {
            val record = withContext(Dispatchers.Default) { seal(myId, peerId) }
            val token = sink.sessionToken
            val socket = sink.socket
            if (token != null && socket != null && socket.connected && sink.connected.getValue() == true) {
                sendOverSocket(state, sink, socket, token, record, peerId)
            } else {
                try {
                    sendOverHttp(state, record, peerId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The refused text stays on the list as Failed, so send_failed_retry can send it again.
                    showFailed(state, peerId)
                    throw e
                }
            }
            // The send went out: the error line that an earlier send left goes.
            state.showError(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexDM", "mesaj gönderilemedi: " + e.javaClass.simpleName)
            state.showError(ErrorMapper.toUserMessage(null, e))
        }
    }

    private fun seal(myId: Long, peerId: Long): JsonMap {
        // A reply carries its quote inside the plaintext (ChatMessageMapper.parseEmbeddedMessage).
        val quoted = reply?.let { text + TextUtils2.quoteMarker(it) } ?: text
        val body = if (expiry != null) CharTable.encode(quoted, expiry, false) else quoted
        val mine = UploadOptions(
            HybridEnvelope.x25519PublicKeyFromSeed(keys.x25519Seed),
            HybridEnvelope.mlKemPublicKeyFromSeed(keys.mlkemSeed),
        )
        val recipients = linkedMapOf<Long, UploadOptions>(peerId to peerKey, myId to mine)
        val sealed = EnvelopeCipher.encryptForRecipients(body, recipients)
            ?: throw IllegalStateException(StringResources.get(R.string.e_peer_keys_unreadable))
        val keyMap = JsonObject(sealed.encryptedKeys)
        val forPeer = keyMap.optString(peerId.toString(), "")
        val forMe = keyMap.optString(myId.toString(), "")
        val msgTs = System.currentTimeMillis()
        val payload = Cryptography.buildPayload("dm", myId, peerId, sealed.iv, sealed.content, forPeer, attachment?.id, msgTs)
        val record = JsonMap()
        record.put(peerId, "to")
        record.put(sealed.content, "content")
        record.put(sealed.iv, "iv")
        record.put(forPeer, "encrypted_aes_key")
        record.put(forMe, "encrypted_aes_key_sender")
        record.put("hybrid", "key_type")
        val signatures = sign(payload)
        if (signatures != null) {
            record.put(signatures, "signatures")
            record.put(msgTs, "msg_ts")
        }
        if (attachment != null) {
            record.put(attachment.id, "attachment_id")
        }
        return record
    }

    private fun sign(payload: ByteArray): JsonMap? = signPayload(keys, payload)

    private fun sendOverSocket(state: ChatState, sink: ChatSink, socket: SessionSocket, token: String, record: JsonMap, peerId: Long) {
        val pending = controller.pending
        val localId = pending.nextLocalId()
        val current = state.currentChat()
        if (current != null && current.peer.id == peerId) {
            val row = TextEventResult(localId, "Ben", true, text, "", false, null, false, false, false, 0L, null, false, null, reply, DeliveryStatus.Pending)
            state.setChat(ChatData.copy(current, current.messages + row, null, 61))
        }
        val entry = PendingSends.Entry(localId, text)
        pending.put(entry)
        entry.timeout = controller.scope.launch { deleteMessageFromLists(controller, localId, peerId, null, text) }
        clearDraft(state)
        record.put(token, "token")
        socket.emit("send_message", record)
    }

    private suspend fun sendOverHttp(state: ChatState, record: JsonMap, peerId: Long) {
        val body = JsonObject(record.toString())
        val answer = ElvaDexApi.sendAuthenticated("/send-message", body, false)
        clearDraft(state)
        val stored = answer.getObject("message") ?: return
        val id = try { stored.getLong("id") } catch (e: Exception) { return }
        val current = state.currentChat() ?: return
        if (current.peer.id != peerId) return
        val row = TextEventResult(id, "Ben", true, text, stored.optString("ts", ""), false, null, false, false, null, 32736)
        state.setChat(ChatData.copy(current, ChatState.addItem(current.messages, row), null, 61))
    }

    private fun showFailed(state: ChatState, peerId: Long) {
        val current = state.currentChat() ?: return
        if (current.peer.id != peerId) return
        val row = TextEventResult(controller.pending.nextLocalId(), "Ben", true, text, "", true, null, false, false, false, 0L, null, false, null, null, DeliveryStatus.Failed)
        state.setChat(ChatData.copy(current, current.messages + row, null, 61))
    }

    private fun clearDraft(state: ChatState) {
        if ((state.inputField.value as String).trim() == text.trim()) {
            state.inputField.value = ""
            state.select(null)
        }
    }

    companion object {
        /**
         * Ed25519 and ML-DSA signatures over payload, by the keys the account has; null with
         * neither. The group and community sends sign with it too.
         */
        @JvmStatic
        fun signPayload(keys: PqcKeyBundle, payload: ByteArray): JsonMap? {
            val signatures = JsonMap()
            val edSeed = keys.ed25519Seed
            if (edSeed != null && edSeed.size == 32) {
                val signer = Ed25519Signer()
                signer.init(true, Ed25519PrivateKeyParameters(edSeed, 0))
                signer.update(payload, 0, payload.size)
                signatures.put(Base64Codec.encode(signer.generateSignature()), "ed25519")
            }
            val dsaSeed = keys.mlDsaSeed
            if (dsaSeed != null && dsaSeed.isNotEmpty()) {
                val signer = MLDSASigner()
                signer.init(true, MLDSAPrivateKeyParameters(KeyCodec.mlDsa44, dsaSeed))
                signer.update(payload, 0, payload.size)
                signatures.put(Base64Codec.encode(signer.generateSignature()), "mldsa65")
            }
            return if (signatures.entries.isEmpty()) null else signatures
        }
    }
}

internal suspend fun deleteMessageFromLists(
    state: ChatController,
    messageId: Long,
    threadId: Long?,
    groupId: Long?,
    errorText: String,
) {
    // 15000 ms, that is, 15 seconds.
    delay(15000L)

    // 清除 pending 标记
    synchronized(state.pending) { state.pending.items.remove(messageId) }

    // 从相应列表中移除
    val chat = state.chatState as ChatState
    when {
        // threadId takes precedence over groupId. When both are null, no list changes, but the
        // input and error are still updated.
        threadId != null -> {
            val c = chat.currentChat() ?: return
            if (c.peer.id != threadId) return
            val filtered = c.messages.removeId(messageId)
            // If removeId hands back the same list instance, the function returns before setting
            // state or showing the error.
            if (filtered === c.messages) return
            chat.setChat(ChatData.copy(c, filtered, null, 61))
        }
        groupId != null -> {
            val g = chat.currentGroup() ?: return
            if (g.id != groupId) return
            val filtered = g.messages.removeId(messageId)
            if (filtered === g.messages) return
            chat.setGroup(GroupData.copy(g, null, null, filtered, null, null, null, null, null, 0x80))
        }
    }

    // 恢复输入内容并设置错误提示
    if (chat.inputText().isBlank()) {
        chat.inputField.value = errorText
    }
    chat.setError(R.string.e_send_no_reply.str())
}

/** The list without the message of that id; the same list when none has it. */
private fun List<TextEventResult>.removeId(id: Long): List<TextEventResult> =
    if (none { it.id == id }) this else filter { it.id != id }

/** The string resource under the name the moved lines read it by. */
internal fun Int.str(): String = StringResources.get(this)
