/*
 * Holds the realtime Socket.IO connection and what comes out of it. The session manager builds the
 * socket and stores it here with the address and HTTP client it was made for; the socket listeners
 * (SocketEventHandler, SocketRelayListener) keep the connection state and push each event into its
 * stream, where the chat and notification handlers collect it. authData is the map the socket sends
 * as its auth on every (re)connect, so a token update reaches the next reconnect too.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap

class ChatSink {
    @JvmField @Volatile var socket: SessionSocket? = null
    @JvmField @Volatile var socketUrl: String? = null
    @JvmField @Volatile var httpClient: OkHttpClient? = null

    /** The session token of the current realtime session; join and join_group carry it. */
    @JvmField @Volatile var sessionToken: String? = null
    @JvmField val authData: MutableMap<String, String> = ConcurrentHashMap()

    @JvmField @Volatile var lastError: String? = null

    /** Set once a connection drop has been reported; a new connect clears it. */
    @JvmField @Volatile var dropReported = false

    @JvmField val connected = StateHolder(false)
    @JvmField val roomJoined = StateHolder(false)
    @JvmField val connection = SocketConnection(connected, roomJoined)

    /** The same connection state under the name the session manager posts to. */
    @JvmField val status = connection

    /** Groups whose rooms this socket joined; guarded by its own lock. */
    @JvmField val joinedGroups: MutableSet<Long> = LinkedHashSet()

    @JvmField val messages = stream()
    @JvmField val groupMessages = stream()
    @JvmField val communityMessages = stream()
    @JvmField val acks = stream()
    @JvmField val groupReads = stream()
    @JvmField val notifications = stream()
    @JvmField val deletedMessages = stream()
    @JvmField val keyChanges = stream()

    /** Device and root-reset events relayed by SocketRelayListener, each tagged with its event name. */
    @JvmField val deviceEvents = stream()
    @JvmField val errors = SocketErrors()

    /** The socket under the name the cover-traffic loop sends through. */
    val channel: SessionSocket?
        get() = socket

    /** PADDED_MESSAGE_SIZE under the name the cover-traffic loop reads it by. */
    val paddedMessageSize: Int
        get() = PADDED_MESSAGE_SIZE

    fun updateToken(token: String) {
        sessionToken = token
        authData["token"] = token
    }

    /**
     * Closes the socket and forgets it; the socket's listeners go with it, so nothing more arrives
     * from it. The streams stay, for the next socket.
     */
    fun disconnect() {
        val current = synchronized(this) {
            val s = socket
            socket = null
            socketUrl = null
            httpClient = null
            s
        }
        if (current != null) {
            current.off()
            current.disconnect()
        }
        connection.post(SocketStatus(lastError, false, false))
    }

    /** disconnect under the name the background close uses. */
    fun close() = disconnect()

    fun dispose() {
        disconnect()
        synchronized(joinedGroups) { joinedGroups.clear() }
    }

    companion object {
        /**
         * The size cover-traffic noise is padded to: that of a v2 message frame, so noise and
         * messages look alike on the wire.
         */
        const val PADDED_MESSAGE_SIZE = 12288

        private fun stream() = MutableSharedFlow<Any>(extraBufferCapacity = 64)

        /** Hands one event's payload to its stream; a full buffer drops it with a log line. */
        @JvmStatic
        fun dispatch(stream: MutableSharedFlow<Any>, data: JsonMap, event: String) {
            if (!stream.tryEmit(data)) {
                Log.w("ElvaDexSocket", "olay düşürüldü: $event")
            }
        }
    }
}
