/*
 * What the chat-list loader and the realtime session manager reach the signed-in account through:
 * the view model's session container. A toast is the view model's timed status line.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AuthHandler(@JvmField val owner: AppViewModel) : TrafficHolder {
    @JvmField
    val container: ElvaDexSession = owner.appContainer

    /** Whether an account is unlocked: the session's sign-in state is LoggedInState. */
    override val signedIn: StateFlow<Boolean> =
        container.state.map { it is LoggedInState }.stateIn(container.scope, SharingStarted.Eagerly, container.state.value is LoggedInState)

    override fun currentUserId(): Long? = container.getUserId()

    override fun logout() {
        container.scope.launch { container.logout() }
    }

    override fun showToast(durationMillis: Long, text: String) {
        owner.setAvatarStatus(durationMillis, text)
    }
}
