/*
 * One posted state of the realtime socket: the message to show (the last error, or null) and whether
 * the socket is connected and has joined the user's room.
 */
package unnamed

data class SocketStatus(val message: String?, val connected: Boolean, val joined: Boolean)
