/*
 * The view model's one-argument callbacks, chosen by kind. 13 is the shell screen state's link
 * handler: a tunnel link to open goes through handleTunnelUri. 14 is the message view model's
 * data source: whether a user id is the peer of the open direct chat (whose messages make no
 * notification). 15 is the chat state's listener: the account's name becomes the display name, the
 * lists of the account before are emptied (a sign-out leaves none of them on the screens), and a
 * newly signed-in account starts push and the realtime session, then reloads the home lists; a
 * sign-out ends the realtime session. 16
 * and 17 are the search helper's handlers: a new friend or request reloads the home lists.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow

class CommunityLambda(@JvmField val viewModel: AppViewModel, @JvmField val kind: Byte) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val vm = viewModel
        when (kind.toInt()) {
            13 -> if (value is String) {
                vm.handleTunnelUri(Uri.parse(value))
            }
            14 -> {
                val open = vm.chatController.currentChat() ?: return false
                return value is Long && open.peer.peerId == value
            }
            15 -> {
                val user = value as CurrentUser?
                vm.notificationManager.requestState.value = user?.username
                val store = vm.notificationManager
                store.conversations.value = emptyList()
                store.friends.value = emptyList()
                store.friendRequests.value = emptyList()
                store.setMessages(emptyList())
                store.uiState.value = UiState(0, 0, 0)
                (vm.groupList as MutableStateFlow<Any?>).value = emptyList<Any?>()
                vm.searchController.results.value = EmptySearchResult.INSTANCE
                vm.sentRequests.setValue(emptySet<Long>())
                // A signed-in account starts push and the realtime session (StartupTask kind 2),
                // which reloads the home lists once connected.
                val realtime = vm.messagingRepository
                if (user != null) {
                    realtime.closed = false
                    CoroutineLauncher.launch(ScopeFactory.scopeOf(vm), null, null, StartupTask(vm, null, 2), 3)
                } else {
                    // A sign-out ends the realtime session with the logout steps of a lost token
                    // (SessionEventHandler.handleTokenChange), so the socket leaves with the account.
                    realtime.closed = true
                    realtime.disconnectSession()
                    realtime.socketHolder.disconnect()
                    realtime.setErrorMessage(null)
                }
            }
            else -> vm.loadHome()
        }
        return Unit
    }
}
