/*
 * The home screen's counters: unread notifications (count), pending friend requests and unread
 * messages.
 */
package unnamed

data class UiState(val count: Int, val friendRequests: Int, val unreadMessages: Int)
