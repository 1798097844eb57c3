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
    val scope: CoroutineScope
    /**
     * The three constructors store different objects in these fields, and each method casts to the
     * type it needs; calling a method on a controller built by another constructor fails with
     * ClassCastException.
     */
    val api: Any
    val cache: Any
    val chatState: Any
    val progress: Any
    val settings: Any
    val session: Any
    /**
     * startListener reads this as a Job and launches a new listener only when it is null or no
     * longer active.
     */
    var listenerJob: Any? = null

    /**
     * Builds its own stores, cache and module from the Application instead of taking them as
     * parameters.
     */
    constructor(scope: CoroutineScope, application: Application) {
        val primaryStore = AppStore(application, 0.toByte())
        val secondaryStore = AppStore(application, 1.toByte())
        val appCache = AppCache(application, null)
        val module = AppModule(application, 19.toByte())
        val humanError: (Throwable) -> String = Vault.Companion::humanError
        this.scope = scope
        api = primaryStore
        cache = secondaryStore
        chatState = appCache
        progress = module
        settings = humanError
        session = StateFactory.create(IdleState)
        listenerJob = ReadOnlyState(session as MutableState)
    }

    /**
     * Both flags start false and the session starts as null.
     */
    constructor(scope: CoroutineScope, api: ChatService, cache: MessageCache, chatState: ChatRepository) {
        this.scope = scope
        this.api = api
        this.cache = cache
        this.chatState = chatState
        val initial = false
        // runBusy raises and lowers this flag.
        progress = MutableStateFlow(initial)
        // isEnabled reads this flag.
        settings = MutableStateFlow(initial)
        session = MutableStateFlow<Any?>(null)
    }

    constructor(
        scope: CoroutineScope,
        api: ChatService,
        cache: MessageCache,
        chatState: ChatState,
        directory: PeerDirectory,
        settings: SettingsStore,
        session: Session,
    ) {
        this.scope = scope
        this.api = api
        this.cache = cache
        this.chatState = chatState
        this.progress = directory
        this.settings = settings
        this.session = session
    }

    /**
     * Empties the message cache, drops pending outgoing items, cancels any load in progress and
     * bumps the generation, so a load still holding the old value is treated as stale.
     */
    fun clear() {
        (cache as MessageCache).clear()
        val repository = chatState as ChatRepository
        val pending = repository.container.messageStore.pending
        // The list is cleared while holding its own monitor, so code that locks the same object
        // never sees it half-cleared.
        synchronized(pending) {
            pending.items.clear()
        }
        val state = repository.container.chatState
        state.loadJob?.cancel()
        state.loadJob = null
        state.generation++
        state.setLoading(false)
        repository.container.chatState.reset(false, false)
    }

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
        chat: ActiveChat,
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
                result = policy.check(contact.id, contact.keyInfo, approver != null, vault.settings.strict)
            } else {
                result = allowed
            }
            if (result is PolicyBlock) {
                state.setError(BlockMessages.describe(result.reason))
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
        if ((session as Session).app.network.client.socket != null) {
            val chat = (chatState as ChatState).currentChat()
            if (chat != null) {
                val latest = chat.messages.filter { !it.outgoing }.maxOfOrNull { it.timestamp }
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
            val fingerprint = keys?.fingerprint()
            // A peer with no key bundle counts as Same, so no fingerprint check or forced logout
            // follows.
            var status = if (keys != null) session.trustStore().compare(peerId, keys) else KeyStatus.Same
            val rejected = isKeyRejected(peer)
            val changed = KeyStatus.Changed
            // A policy block for a replaced, downgraded or reset key overrides the trust-store
            // comparison.
            if (rejected) {
                status = changed
            }
            val hasKeys = peer.publicKey() != null || peer.keyInfo.hasKeys()
            val peerState = app.observePeer(conversation, ContactCallback(peer, 14.toByte()))
            state.setChat(ActiveChat(peer, messages, hasKeys, fingerprint, status, peerState))
            if (fingerprint != null) {
                val verified = session.trustStore().isVerified(peerId, fingerprint)
                // A changed key that has not been verified is recorded as seen before logout, and
                // the chat is never marked active or opened.
                if (status == changed && !verified) {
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
                    state.setError(Vault.humanError(e))
                }
            }
        } catch (e: Exception) {
            if (token == state.generation) {
                state.setError(Vault.humanError(e))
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
                } else {
                    editor.remove(TrustStore.verifiedKey(peerId))
                }
                editor.apply()
                if (verified) {
                    state.setChat(chat.copy(keyStatus = KeyStatus.Same))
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
            val result = policy.check(contact.id, contact.keyInfo, true, vault.settings.strict)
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

    companion object {
        /**
         * Bundles the contact's key fields with KeyCodec; openChat treats a null result as "no
         * usable keys".
         */
        @JvmStatic
        fun peerKeys(contact: Contact): PeerKeys? =
            KeyCodec.bundle(
                contact.identityKey,
                contact.signingKey,
                contact.exchangeKey,
                contact.signature,
                contact.keyVersion,
            )
    }
}
