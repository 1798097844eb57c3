/*
 * An unread marker on the home screen: the conversation (its peer) and how many of its messages are
 * unread.
 */
package unnamed

data class Notice(val conversation: Peer, val unread: Int)
