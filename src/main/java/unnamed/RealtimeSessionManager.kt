/*
 * Fetches a realtime session token and uses it to reuse or rebuild the Socket.IO connection held
 * by socketHolder, then keeps background sync jobs running. connectSession is the main path. On
 * success it stores the token in sessionHolder, updates or recreates the socket under the sink's
 * lock, emits a join if the socket is already connected, and restarts sessionJob. On failure it
 * either logs out or publishes a message to errorMessage. The reconnect helpers launch at most one
 * task each, guarded by the reconnecting flag or by an active-job check.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.elvadex.app.R
import java.net.URI
import java.util.Objects

/**
 * Gerçek zamanlı oturumu yönetir: oturum anahtarını alır, Socket.IO bağlantısını kurar,
 * odaya katılır, senkronizasyon ve yeniden bağlanma işlerini başlatır.
 */
class RealtimeSessionManager(
    @JvmField
    val scope: CoroutineScope,
    val repository: MessageApi,
    @JvmField
    val socketHolder: ChatSink,
    val chatState: ChatState,
    val messageStore: MessageViewModel,
    api: ApiHolder,
    @JvmField
    val appState: TrafficHolder,
) {
    /**
     * connectSession launches this only when no earlier instance is still active, so repeated
     * connects do not stack sync loops.
     */
    var messageSyncJob: Job? = null
    var notificationSyncJob: Job? = null

    /**
     * disconnectSession resets this to false.
     */
    var sessionJoined = false

    var lastSyncMillis = 0L

    var sessionJob: Job? = null

    /**
     * Volatile so that a write on one thread is visible on others; connectSession clears it once a
     * token arrives.
     */
    @Volatile
    var sessionPending = false

    /**
     * While true, scheduleReconnectIfNeeded launches no token task.
     */
    @JvmField
    @Volatile
    var closed = false

    var reconnectJob: Job? = null
    @JvmField
    var tokenJob: Job? = null

    /**
     * The job MainActivity cancels when the app goes to the background; the background close
     * (SocketCoroutine mode 5) reads it as socket.
     */
    @JvmField
    var socketJob: Job? = null

    /**
     * Counts the notification entries made from socket events; their ids are its negatives.
     */
    var notificationCounter = 0L

    val api: ApiService = api

    @JvmField
    val sessionHolder = BridgeHolder(
        ScopedTask(this, null, 4),
        SessionCallback(this, 0),
        ManagerAction(this, 22),
        StaticAction(15),
        StaticAction(16),
    )

    /**
     * Null means nothing to show. connectSession clears it on success and sets a localized
     * realtime error on any failure that is not unauthorized; scheduleReconnect sets the
     * reconnecting text.
     */
    val errorMessage = MutableStateFlow<String?>(null)
    /**
     * Guards scheduleReconnect so only one reconnect task starts until the flag is cleared; an
     * unauthorized token failure clears it.
     */
    val reconnecting = MutableStateFlow(false)

    var backoffDelay = -4611686018427387904L

    /**
     * runCatching absorbs any token fetch failure except cancellation, which is rethrown. For any
     * other outcome, message sync is relaunched if it is missing or finished. Notification sync is
     * checked only inside that branch, so it restarts only together with message sync.
     */
    suspend fun connectSession() {
        val result = runCatching { ElvaDexApi.getSessionToken() }.onFailure { if (it is CancellationException) throw it }
        result.onSuccess { token ->
            sessionPending = false
            sessionHolder.value = token
            setErrorMessage(null)
            val sink = socketHolder
            // Locking the sink keeps a concurrent connect from replacing or tearing down the
            // socket while this one is reused or built.
            synchronized(sink) {
                val client = ServerConfig.httpClient()
                val existing = sink.socket
                // Aynı adres ve istemciyle bağlı bir soket varsa yalnızca anahtar güncellenir.
                if (existing != null && existing.connected && sink.socketUrl == ServerConfig.socketUrl && sink.httpClient === client) {
                    sink.updateToken(token)
                } else {
                    sink.disconnect()
                    // The token is updated before the options are built, because options.auth is
                    // read from sink.authData just below.
                    sink.updateToken(token)
                    val options = SocketOptions()
                    options.auth = sink.authData
                    // Reconnect waits start at 2 s and grow to at most 60 s, with a 0.5 jitter
                    // factor.
                    options.reconnectionDelay = 2000
                    options.reconnectionDelayMax = 60000
                    options.randomizationFactor = 0.5
                    options.webSocketFactory = client
                    options.callFactory = client
                    // URI.create throws on a malformed URL; runCatching turns that, or any
                    // construction error, into a logged warning and a failed status instead of an
                    // exception.
                    val created = runCatching { SocketConnector.socket(URI.create(ServerConfig.socketUrl), options) }
                    val error = created.exceptionOrNull()
                    if (error != null) {
                        Log.w("ElvaDexSocket", "IO.socket kurulamad\u0131: " + error.message)
                    }
                    val socket = created.getOrNull()
                    if (socket == null) {
                        // lastError was just assigned, so the requireNonNull on the next line
                        // always passes.
                        sink.lastError = Strings.get(R.string.e_socket_create)
                        sink.status.post(SocketStatus(Objects.requireNonNull(sink.lastError), false, false))
                    } else {
                        sink.socket = socket
                        sink.socketUrl = ServerConfig.socketUrl
                        sink.httpClient = client
                        socket.on("connect", SocketRelayListener(sink, socket))
                        socket.on("disconnect", SocketEventHandler(sink, 0))
                        socket.on("connect_error", SocketEventHandler(sink, 1))
                        socket.on("receive_message", SocketEventHandler(sink, 2))
                        socket.on("receive_group_message", SocketEventHandler(sink, 3))
                        socket.on("receive_message_v2", SocketEventHandler(sink, 4))
                        socket.on("receive_group_message_v2", SocketEventHandler(sink, 5))
                        socket.on("message_v2_ack", SocketEventHandler(sink, 6))
                        socket.on("group_message_v2_ack", SocketEventHandler(sink, 7))
                        socket.on("group_read", SocketEventHandler(sink, 8))
                        socket.on("receive_community_message", SocketEventHandler(sink, 9))
                        socket.on("new_notification", SocketEventHandler(sink, 10))
                        socket.on("delete_message", SocketEventHandler(sink, 11))
                        socket.on("key_changed", SocketEventHandler(sink, 12))
                        // These five events share SocketRelayListener keyed by event name, unlike
                        // the numbered SocketEventListener handlers.
                        for (event in listOf(
                            "device_request", "device_request_closed",
                            "devices_changed", "root_reset_pending", "root_reset_cancelled"
                        )) {
                            socket.on(event, SocketRelayListener(event, sink))
                        }
                        socket.on("error", SocketEventHandler(sink, 13))
                        socket.on("joined", SocketEventHandler(sink, 14))
                        socket.on("joined_group", GroupEventListener(0))
                        socket.on("left_group", GroupEventListener(1))
                        SocketThread.exec(SocketRunnable(socket, 0))
                    }
                }
            }
            // This runs after the lock is released, for both a reused and a new socket. The join
            // is emitted only if the socket is connected at this moment.
            val chatSink = socketHolder
            chatSink.sessionToken = token
            val currentSocket = chatSink.socket
            if (currentSocket != null && currentSocket.connected) {
                val socket = chatSink.socket
                if (socket != null) {
                    val payload = JsonPayload()
                    payload.putField(token, "token")
                    socket.emitEvent("join", payload)
                }
            }
            // The previous session job is cancelled before the new one is launched, so at most one
            // runs per manager.
            sessionJob?.cancel()
            sessionJob = scope.launch(block = SessionTask(this, null, 6))
            scheduleReconnectIfNeeded()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Only an ApiException flagged unauthorized logs the user out. Any other failure
            // becomes a user-facing message and leaves sessionPending and the socket unchanged.
            if (error is ApiException && error.isUnauthorized) {
                // Yetkisiz: yeniden bağlanma bayrağı kapatılır ve oturum sonlandırılır.
                reconnecting.value = false
                appState.logout()
            } else {
                val message = Strings.get(
                    R.string.e_realtime,
                    ErrorMapper.toUserMessage(
                        null,
                        error
                    )
                )
                Log.w("ElvaDexSocket", "sessionToken al\u0131namad\u0131: " + error.message)
                setErrorMessage(message)
            }
        }
        val syncJob = messageSyncJob
        if (syncJob == null || !syncJob.isActive) {
            messageSyncJob = scope.launch(block = SessionTask(this, null, 3))

            val notificationJob = notificationSyncJob
            if (notificationJob == null || !notificationJob.isActive) {
                notificationSyncJob = scope.launch(block = SessionTask(this, null, 4))
            }

        }
    }

    /**
     * Refreshes one cached list in messageStore, chosen by kind. Unknown kinds do nothing, and the
     * method returns at once when there is no current user. Failures are only logged, so callers
     * never see them.
     */
    suspend fun handleRefreshEvent(kind: String) {
        val userId = appState.currentUserId() ?: return
        try {
            val store = messageStore
            when (kind) {
                "message" -> store.conversations.value = ElvaDexApi.getConversations(userId)
                "group_message" -> store.pushItems.value = ElvaDexApi.getGroups()
                "friend_request" -> store.friendRequests.value = ElvaDexApi.getFriendRequests().first
            }
        } catch (e: Throwable) {
            Log.w("ElvaDexNotif", "arka plan tazeleme: " + e.message)
        }
    }

    /**
     * While reconnecting is true, calls return without launching. The flag is set before the
     * launch, so a repeat call finds it already set.
     */
    fun scheduleReconnect() {
        if (reconnecting.value) return

        reconnecting.value = true
        setErrorMessage(Strings.get(R.string.reconnecting))

        scope.launch(block = TrafficNoiseCoroutine(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Clears the joined flag and the stored token and cancels the session job; the socket and the
     * sync jobs are left as they are.
     */
    fun disconnectSession() {
        sessionJoined = false
        sessionHolder.value = null
        sessionJob?.cancel()
        sessionJob = null
    }

    fun setErrorMessage(message: String?) {
        errorMessage.value = message
    }

    /**
     * MainActivity.onStart calls this after clearing closed and tokenJob: the token task is
     * started again unless one is still running.
     */
    fun ensureReconnectJob() {
        scheduleReconnectIfNeeded()
    }

    /** The message store under the name the notification handler reads it by. */
    val inbox: MessageViewModel
        get() = messageStore

    /** The socket holder under the name SocketCoroutine reads it by. */
    val connection: ChatSink
        get() = socketHolder

    /** Whether the socket is connected right now. */
    val connected: Boolean
        get() = socketHolder.connection.connected.getValue() as Boolean

    /** socketJob under the name SocketCoroutine's background close reads it by. */
    var socket: Job?
        get() = socketJob
        set(value) {
            socketJob = value
        }

    /** What SocketCoroutine's remaining modes wait on: awaitReconnect returns once no reconnect runs. */
    val reconnectSignal: RealtimeSessionManager
        get() = this

    suspend fun awaitReconnect() {
        reconnecting.first { !it }
    }

    /**
     * Gives up waiting on the reconnect in flight (the chats' failure banner retries through
     * ActionRunner kinds 2, 4, 6 and 11): its guard is cleared, so the scheduleReconnect that
     * follows starts a new attempt; the one already running ends on its own.
     */
    fun cancel() {
        reconnecting.value = false
    }

    /** The socket holder under the name the reconnect attempt and the noise loop read it by. */
    val client: ChatSink
        get() = socketHolder

    /** The token holder under the name the noise loop reads it by. */
    val session: BridgeHolder
        get() = sessionHolder

    /**
     * connectSession for a caller that hands in its own continuation, as the reconnect attempt of
     * TrafficNoiseCoroutine does: COROUTINE_SUSPENDED while it runs, and the caller is resumed
     * when it ends.
     */
    fun connect(completion: Continuation<Unit>): Any? =
        suspend { connectSession() }.startCoroutineUninterceptedOrReturn(completion)

    /** The chat state under the name the reconnect resync (StateSyncContinuation kind 3) reads it by. */
    val store: ChatState
        get() = chatState

    /** setErrorMessage under the name the reconnect resync clears the error line by. */
    fun setError(message: String?) {
        setErrorMessage(message)
    }

    /** setErrorMessage under the name the reconnect attempt reports its failure by. */
    fun emit(message: String?) {
        setErrorMessage(message)
    }

    /**
     * Launches the token task only when the manager is not closed and no earlier token task is
     * still active.
     */
    fun scheduleReconnectIfNeeded() {
        if (!closed) {
            val job = tokenJob
            if (job == null || !job.isActive) {
                tokenJob = scope.launch(block = TrafficNoiseCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
