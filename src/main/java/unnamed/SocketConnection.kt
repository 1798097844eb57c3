/*
 * The realtime socket's state as the screens and the session manager read it: connected, isLive (the
 * user's room is joined, so events arrive) and the last status message. ChatSink owns it and shares
 * its connected and roomJoined holders with it, so the socket listeners and this view agree.
 */
package unnamed

class SocketConnection(
    @JvmField val connected: StateHolder,
    @JvmField val isLive: StateHolder,
) {
    @JvmField val message = StateHolder(null)

    fun post(status: SocketStatus) {
        message.updateState(null, status.message)
        connected.updateState(null, status.connected)
        isLive.updateState(null, status.joined)
    }
}
