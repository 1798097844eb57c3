/*
 * Sends one text to the open group (kind 7, what ChatActionTask's group send launches): sealed for
 * the members' keys and the account's own and signed as GroupSendTask.seal does (with the group's
 * disappearing-timer marker while one is set), then sent over the
 * realtime socket as send_group_message with the live session's token; the server's echo brings it
 * on screen. Without a live socket nothing is sent and the error line says so.
 * Kind 6 opens a tunnel link (what ConversationCoroutine mode 2 launches for the link the shell
 * took from pendingLink): the link's envelope (TunnelEnvelope's form) names its type and, in its
 * key wraps, the participants; a link that does not parse is tunnel_invalid, one whose participants
 * leave this account out is tunnel_not_for_me (MessageUtils.tunnelErrorMessage). The rest of the
 * envelope is sealed to the participants' v2 KEM keys, which TunnelPayloadDecoder opens; the chat
 * it names then goes to the shell.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.elvadex.app.R

class SpeechSession(
    private val viewModel: AppViewModel,
    private val group: GroupData?,
    private val text: String,
    private val recipients: Map<*, *>?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {
    private var userId: Long = 0L

    /**
     * Kind 7: the reply the text answers (GroupSession.send), whose quote goes inside the plaintext
     * as a direct reply's does (SendTask).
     */
    private var quote: ChatSettings? = null

    constructor(viewModel: AppViewModel, group: GroupData, text: String, recipients: Map<*, *>, quote: ChatSettings?, completion: Continuation<*>?, kind: Byte) :
        this(viewModel, group, text, recipients, completion, kind) {
        this.quote = quote
    }

    /** Kind 6: the canonical elvadex://tunnel/ link to open, for the signed-in account userId. */
    constructor(link: String, viewModel: AppViewModel, userId: Long, keys: PqcKeyBundle, completion: Continuation<*>?, kind: Byte) :
        this(viewModel, null, link, null, completion, kind) {
        this.userId = userId
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { if (kind.toInt() == 6) openLink() else send() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private fun openLink(): Any? {
        val state = viewModel.chatController
        val token = text.removePrefix("elvadex://tunnel/")
        val info = try {
            linkInfo(token)
        } catch (e: Exception) {
            null
        }
        if (info == null) {
            state.showError(StringResources.get(R.string.tunnel_invalid))
            return Unit
        }
        val error = if (!info.memberIds.contains(userId) || info.kind == "dm") MessageUtils.tunnelErrorMessage(info, userId) else null
        if (error != null) {
            state.showError(error)
            return Unit
        }
        // Addressed to this account: the envelope opens with the account's v2 KEM key (KeyStoreVault
        // keeps it where CryptoKeyVault registered it), and its signature must check against the
        // sender's v2 signing key: the account's own, or the one a conversation's peer carries.
        val session = viewModel.appContainer
        val own = session.user.value?.let { session.vaultStore.readKeys(it.username) }
        val tunnel = own?.let {
            runCatching { TunnelPayloadDecoder(token, userId, it.kemPrivateKey, null).invokeSuspend(Unit) as DecodedTunnel }.getOrNull()
        }
        val senderKey = when {
            tunnel == null -> null
            tunnel.senderId == userId -> own.signingPublicKey
            else -> viewModel.notificationManager.conversations.value.map { (it as Conversation).peer }
                .find { it.peerId == tunnel.senderId }?.v2Keys?.sigV2?.let { Base64Codec.decode(it) }
        }
        if (tunnel == null || senderKey == null ||
            !CryptoUtil.verify(senderKey, tunnel.signature.signature, TunnelEnvelope.TUNNEL_LABEL, tunnel.signature.signedBytes)) {
            state.showError("Bu konuşma bağlantısı bu cihazda açılamadı.")
            return Unit
        }
        // The shell takes the chat it names from here (SuspendActionTask kind 12) and opens it.
        val sharing = viewModel.fileSharing
        sharing.pendingMessage = TunnelInfo(tunnel.type, ArrayList(tunnel.participants), tunnel.groupId)
        sharing.state.value = sharing.pendingMessage
        return Unit
    }

    /** The envelope's clear layer: version 2, type "dm" or "group", and one key wrap per participant id. */
    private fun linkInfo(token: String): TunnelInfo? {
        val envelope = JsonObject(String(java.util.Base64.getUrlDecoder().decode(token), Charsets.UTF_8))
        val type = envelope.getString("t")
        if (envelope.getInt("v") != 2 || (type != "dm" && type != "group")) return null
        val members = ArrayList<Long>()
        for (key in envelope.getObject("k").keys()) {
            members.add(key.toLongOrNull() ?: return null)
        }
        return if (members.isEmpty()) null else TunnelInfo(type, members, null)
    }

    private suspend fun send(): Any? {
        val group = group!!
        val state = viewModel.chatController
        val keys = viewModel.appContainer.activeVault
        if (keys == null) {
            state.showError(StringResources.get(R.string.e_vault_locked_relogin))
            return Unit
        }
        val myId = viewModel.appContainer.getUserId()
        if (myId == null) {
            state.showError(StringResources.get(R.string.e_no_user))
            return Unit
        }
        val sink = viewModel.preferenceStore
        val token = sink.sessionToken
        val socket = sink.socket
        if (token == null || socket == null || !socket.connected) {
            state.showError(StringResources.get(R.string.e_group_needs_live))
            return Unit
        }
        try {
            // While the group's timer is on, a text carries its marker as a direct message does (SendTask).
            val mode = state.getDisappearMode()
            val quoted = quote?.let { text + TextUtils2.quoteMarker(it) } ?: text
            val body = if (mode > 0 && !text.contains(CharTable.MARKER)) CharTable.encode(quoted, mode, false) else quoted
            val draft = withContext(Dispatchers.Default) { GroupSendTask.seal("group", myId, group.id, body, recipients!!, keys) }
                ?: throw IllegalStateException(StringResources.get(R.string.e_peer_keys_unreadable))
            val record = JsonMap()
            record.put(group.id, "group_id")
            record.put(draft.message, "content")
            record.put(draft.iv, "iv")
            record.put(draft.encryptedKeysJson, "encrypted_keys_json")
            record.put(draft.keyType, "key_type")
            val signatures = draft.signatures
            if (signatures != null) {
                record.put(JsonMap(signatures), "signatures")
                record.put(draft.msgTs, "msg_ts")
            }
            record.put(token, "token")
            socket.emit("send_group_message", record)
            GroupSendTask.clearDraft(state, text)
            if (quote != null) state.select(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ElvaDexGroup", "grup mesajı gönderilemedi: " + e.javaClass.simpleName)
            state.showError(ErrorMapper.toUserMessage(null, e))
        }
        return Unit
    }
}
