/*
 * An error reported by the realtime socket: the text, whether it is an authentication failure (the
 * server's auth_failed code or its "session authentication failed" text), and whether the server gave
 * the auth_failed code itself, in which case callers waiting for a fresh token are resumed once one
 * arrives.
 */
package unnamed

data class SocketError(val message: String, val authFailed: Boolean, val resumePending: Boolean)
