/*
 * Coordinates the active direct-message conversation: opening a chat through ChatApi, loading its
 * messages off the main thread, checking the peer's keys against the trust store and key policy,
 * and publishing an ActiveChat to the chat state. Sending, approval sends, read receipts and the
 * incoming-message listener each run as coroutines in the given scope, and each task object is
 * handed this controller. The fields are typed Any and cast where they are used, so each method
 * works only with the constructor that stored the types it expects. openChat compares its token
 * with the chat state's generation counter, which clear increments, so results from a superseded
 * call are dropped.
 */
package unnamed

import android.app.Application
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.elvadex.app.R

/**
 * Holds the active chat: opening a conversation, sending, marking messages read and
 * key verification. The fields carry different objects depending on the constructor used.
 */
@Suppress("UNCHECKED_CAST")
class ChatController {

    /**
     * Sends, approvals, read receipts and the listener are all launched here, so cancelling this
     * scope cancels them too.
     */
    @JvmField
    val scope: CoroutineScope
    /**
     * The three constructors store different objects in these fields, and each method casts to the
     * type it needs; calling a method on a controller built by another constructor fails with
     * ClassCastException.
     */
    @JvmField
    val api: Any
    @JvmField
    val cache: Any
    @JvmField
    val chatState: Any
    @JvmField
    val progress: Any
    @JvmField
    val settings: Any
    @JvmField
    val session: Any

    /** The message mapper the incoming and history messages are decrypted with (seven-argument form). */
    @JvmField var mapper: ChatMessageMapper? = null

    /** Sends waiting for their echo, by local id. */
    @JvmField val pending = PendingSends()
    /**
     * startListener reads this as a Job and launches a new listener only when it is null or no
     * longer active.
     */
    @JvmField
    var listenerJob: Any? = null

    /**
     * The two-argument form's install check (whether this app may install packages) and the system
     * screen that grants it, under the names the view model's requestPairing reads them by.
     */
    @JvmField
    var isAllowed: Any? = null
    @JvmField
    var onDenied: Any? = null

    /**
     * Builds its own stores, cache and module from the Application instead of taking them as
     * parameters.
     */
    constructor(scope: CoroutineScope, application: Application) {
        val primaryStore = ContextProvider(application, 0.toByte())
        val secondaryStore = ContextProvider(application, 1.toByte())
        val appCache = AppCache(application, null)
        val module = AppModule(application, 19.toByte())
        val humanError: (Throwable) -> String = { ErrorMapper.toUserMessage(null, it) }
        this.scope = scope
        api = primaryStore
        cache = secondaryStore
        chatState = appCache
        progress = module
        settings = humanError
        session = MutableStateFlow<Any>(UpdateIdle)
        listenerJob = (session as MutableStateFlow<Any>).asStateFlow()
        isAllowed = primaryStore
        onDenied = secondaryStore
    }

    /**
     * Both flags start false and the session (the group list, for the view model's group
     * coordinator) starts as an empty list.
     */
    constructor(scope: CoroutineScope, api: MessageApi, cache: ChatSink, chatState: Any) {
        this.scope = scope
        this.api = api
        this.cache = cache
        this.chatState = chatState
        val initial = false
        // runBusy raises and lowers this flag.
        progress = MutableStateFlow(initial)
        // isEnabled reads this flag.
        settings = MutableStateFlow(initial)
        session = MutableStateFlow<Any?>(emptyList<Any?>())
    }

    constructor(
        scope: CoroutineScope,
        api: ChatService,
        cache: MessageCache,
        chatState: ChatState,
        mapper: ChatMessageMapper,
        directory: PeerDirectory,
        session: Session,
    ) {
        this.scope = scope
        this.api = api
        this.cache = cache
        this.chatState = chatState
        this.progress = directory
        this.settings = mapper
        this.session = session
        this.mapper = mapper
    }

    /**
     * Empties the message cache, drops pending outgoing items, cancels any load in progress and
     * bumps the generation, so a load still holding the old value is treated as stale.
     */
    fun clear() {
        val pending = this.pending
        // The list is cleared while holding its own monitor, so code that locks the same object
        // never sees it half-cleared.
        synchronized(pending) {
            pending.clear()
        }
        // The four-argument form holds the view model's error reporter here, and has no chat.
        val repository = chatState as? ChatState ?: return
        val state = repository
        state.loadJob?.cancel()
        state.loadJob = null
        state.generation++
        state.setLoading(false)
        repository.reset(false, false)
    }

    /** clear under the name the view model calls it by. */
    fun reset() = clear()

    /** Runs the task while the progress flag is set; on success the flag stays up a little longer. */
    suspend fun runBusy(task: BusyTask): Boolean {
        val running = progress as MutableStateFlow<Boolean>
        running.value = true
        try {
            // If execute throws, finally still lowers the flag and the exception propagates; a
            // false result skips the delay.
            val success = task.execute()
            if (success) {
                // Only on success does the caller wait 2.6 seconds before getting true, with the
                // flag still raised.
                delay(2600L)
            }
            return success
        } finally {
            running.value = false
        }
    }

    /**
     * Returns at once: the outcome is either an error on the chat state, a hand-off to approval,
     * or a SendTask launched with the vault's private key and the peer's public key; checkPolicy
     * false skips the policy step.
     */
    fun send(
        chat: ChatData,
        text: String,
        flag: Boolean,
        attachment: Attachment? = null,
        expiry: Int? = null,
        checkPolicy: Boolean = true,
    ) {
        val allowed = PolicyState.Allowed
        val state = chatState as ChatState
        val session = session as Session
        if (checkPolicy) {
            val approver = session.app.approver()
            val vault = session.app.vault
            val policy = vault.policy
            val result: PolicyResult
            if (policy != null) {
                val contact = chat.contact
                // The policy is told whether an approver exists and whether strict mode is on;
                // with no policy the send is allowed.
                result = policy.evaluate(contact.id, contact.v2Keys, approver != null, vault.strictKeys())
            } else {
                result = allowed
            }
            if (result is PolicyBlock) {
                state.setError(ErrorMessages.describe(result.reason))
                return
            }
            // The approver is asserted non-null here, because the policy was told whether one
            // exists.
            if (result == PolicyState.NeedsApproval) {
                val contact = chat.contact
                scope.launch(
                    block = ApprovalSendTask(this, expiry, text, attachment, contact, chat, flag, approver!!, null),
                )
                return
            }
            // Any result other than a block, NeedsApproval or Allowed is treated as an unexpected
            // case and thrown.
            if (result != allowed) {
                throw NoWhenBranchMatchedException()
            }
        }
        // The key checks come after the policy, so a blocked or approval-bound send never needs an
        // unlocked vault.
        val privateKey = session.app.vault.privateKey()
        if (privateKey == null) {
            state.setError(Strings.get(R.string.e_vault_locked_relogin))
            return
        }
        val contact = chat.contact
        val peerKey = contact.publicKey()
        if (peerKey == null) {
            state.setError(Strings.get(R.string.e_peer_keys_unreadable))
            return
        }
        scope.launch(block = SendTask(null, this, chat, peerKey, privateKey, attachment, expiry, text))
    }

    fun startListener() {
        val job = listenerJob as Job?
        if (job != null && job.isActive) {
            return
        }
        Log.i("ElvaDexDM", "gelen mesaj dinleyicisi baslatildi")
        val task = IncomingListenerTask(this, null, 5.toByte())
        listenerJob = scope.launch(block = task)
    }

    fun isEnabled(): Boolean = (settings as MutableStateFlow<Boolean>).value

    /**
     * Runs only while a socket is connected. It sends the newest incoming timestamp: incoming
     * messages at 100 and 250 plus an outgoing one at 300 give 250. A chat with no incoming
     * messages sends nothing.
     */
    fun markRead(peerId: Long) {
        if ((cache as ChatSink).socket != null) {
            val chat = (chatState as ChatState).currentChat()
            if (chat != null) {
                val latest = chat.messages.filter { !it.outgoing }.maxOfOrNull { it.id }
                if (latest != null) {
                    scope.launch(block = MarkReadTask(this, peerId, latest, null, 0.toByte()))
                }
            }
        }
    }

    /**
     * token must equal the generation value at the time of the call; every state write after the
     * await is skipped once a newer call or clear has changed the generation.
     */
    suspend fun openChat(contact: Contact, conversation: Conversation, token: Int) {
        val session = session as Session
        val app = session.app
        val state = chatState as ChatState
        state.setLoading(true)
        state.setError(null)
        state.reset(true, true)
        try {
            // A missing user ends up in the generic Exception branch below and is shown as an
            // error.
            val userId = app.vault.userId() ?: throw IllegalStateException(Strings.get(R.string.e_no_user))
            val result = ChatApi.openChat(contact.id, userId)
            (progress as PeerDirectory).updateKeys(contact.id, (result.contact ?: contact).keyInfo)
            // Messages are built on Dispatchers.Default; cancellation during this await reaches
            // the CancellationException branch.
            val messages = withContext(Dispatchers.Default, LoadMessagesTask(this, result, userId, contact, null))
            // A newer openChat call has taken over; drop this result.
            if (token != state.generation) {
                return
            }
            val peer = result.contact ?: contact
            val keys = peerKeys(peer)
            val peerId = peer.id
            val fingerprint = keys?.encoded()
            // A peer with no key bundle counts as Same, so no fingerprint check or forced logout
            // follows.
            var status = if (keys != null) session.trustStore().updateTrust(peerId, keys) else EncryptionState.Same
            val rejected = isKeyRejected(peer)
            val changed = EncryptionState.Changed
            // A policy block for a replaced, downgraded or reset key overrides the trust-store
            // comparison.
            if (rejected) {
                status = changed
            }
            val hasKeys = peer.publicKey() != null || peer.v2Keys?.hasValidV2Keys() == true
            state.setChat(ChatData(peer, messages, hasKeys, fingerprint, status))
            if (fingerprint != null) {
                val verified = session.trustStore().isVerified(peerId, fingerprint)
                val seen = session.trustStore().prefs.getString(TrustStore.seenKey(peerId), null) == fingerprint
                // A changed key that has not been verified is recorded as seen before logout, and
                // the chat is never marked active or opened; once seen, the chat opens as Changed.
                if (status == changed && !verified && !seen) {
                    session.trustStore().recordSeen(peerId, fingerprint)
                    val name = peer.name
                    session.forceLogout(
                        Strings.get(
                            R.string.e_keys_changed_logout,
                            if (name.isBlank()) Strings.get(R.string.someone) else name,
                        ),
                    )
                    return
                }
            }
            session.setActivePeer(contact.id)
            state.markOpened()
            startListener()
            markRead(result.contact?.id ?: contact.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            if (token == state.generation) {
                // An expired session logs the user out instead of showing an error.
                if (e.sessionExpired) {
                    app.vault.logout()
                } else {
                    state.setError(ErrorMapper.toUserMessage(null, e))
                }
            }
        } catch (e: Exception) {
            if (token == state.generation) {
                state.setError(ErrorMapper.toUserMessage(null, e))
            }
        } finally {
            // Only the current call clears loading, so a stale call cannot hide the spinner of a
            // newer one.
            if (token == state.generation) {
                state.setLoading(false)
            }
        }
    }

    /**
     * Does nothing when no chat is open or its peer has no fingerprint.
     */
    fun setVerified(verified: Boolean) {
        val state = chatState as ChatState
        val chat = state.currentChat()
        if (chat != null) {
            val fingerprint = chat.fingerprint
            if (fingerprint != null) {
                val trust = (session as Session).trustStore()
                val peerId = chat.contact.id
                val editor = trust.prefs.edit()
                if (verified) {
                    editor.putString(TrustStore.verifiedKey(peerId), fingerprint)
                    editor.putString(TrustStore.seenKey(peerId), fingerprint)
                    editor.putString(TrustStore.trustedKey(peerId), fingerprint)
                } else {
                    editor.remove(TrustStore.verifiedKey(peerId))
                }
                editor.apply()
                if (verified) {
                    state.setChat(ChatData.copy(chat, null, EncryptionState.Same, 47))
                }
            }
        }
    }

    /** True when the key policy blocks the contact because its keys were replaced or downgraded. */
    fun isKeyRejected(contact: Contact): Boolean {
        val vault = (session as Session).app.vault
        val policy = vault.policy
        if (policy != null) {
            // An approver is always reported as present, so only block reasons can make this true.
            val result = policy.evaluate(contact.id, contact.v2Keys, true, vault.strictKeys())
            if (result is PolicyBlock) {
                val reason = result.reason
                if (reason == BlockReason.V2KeyChanged ||
                    reason == BlockReason.DowngradeDetected ||
                    reason == BlockReason.RootReset
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Opens the open chat's peer again, so its keys are fetched and checked anew (a key_changed
     * event); the result is dropped if another chat opens meanwhile.
     */
    fun refreshPeer(peer: Peer, conversation: Conversation?) {
        val state = chatState as ChatState
        val token = state.generation
        scope.launch { openChat(peer, conversation ?: Conversation(peer, null, 0), token) }
    }

    /** The session and the chat state under the names the realtime collectors read them by. */
    val vault: Session
        get() = session as Session

    val conversations: ChatState
        get() = chatState as ChatState

    /** isKeyRejected under the name the view model calls it by. */
    fun isKeyChanged(contact: Peer): Boolean = isKeyRejected(contact)

    /**
     * The update download's pieces of the (scope, application) controller under the names the
     * download (TrafficNoiseCoroutine kind 9) reads them by: the downloader, session's flow as a
     * StateHolder, what takes the downloaded file, and the error text function.
     */
    val downloader: Any
        get() = chatState

    val state: Any by lazy { StateHolder.over(session as MutableStateFlow<*>) }

    val onDownloaded: Any
        get() = progress

    val errorMessage: Any
        get() = settings

    companion object {
        /** send with default arguments as the Java callers write it: mask bits 8, 16 and 32 default attachment, expiry and checkPolicy. */
        @JvmStatic
        fun resendMessage(
            controller: ChatController,
            chat: ChatData,
            text: String,
            flag: Boolean,
            attachment: Attachment?,
            expiry: Int?,
            mask: Int,
        ) {
            controller.send(
                chat,
                text,
                flag,
                if (mask and 8 != 0) null else attachment,
                if (mask and 16 != 0) null else expiry,
                true,
            )
        }


        /**
         * Bundles the contact's key fields with KeyCodec; openChat treats a null result as "no
         * usable keys".
         */
        @JvmStatic
        fun peerKeys(contact: Peer): RequestInfo? =
            SafetyNumbers.computePeerFingerprint(
                contact.publicKeyX25519,
                contact.publicKeyMlkem,
                contact.publicKeyEd25519,
                contact.publicKeyMldsa,
                contact.v2Keys?.sigV2,
            )
    }
}
