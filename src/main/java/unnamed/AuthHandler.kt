/*
 * What the chat-list loader and the realtime session manager reach the signed-in account through:
 * the view model's session container. A toast is the view model's timed status line.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AuthHandler(@JvmField val owner: AppViewModel) : TrafficHolder {
    @JvmField
    val container: ElvaDexSession = owner.appContainer

    override val signedIn: StateFlow<Boolean>
        get() = container.vaultUnlocked

    override fun currentUserId(): Long? = container.getUserId()

    override fun logout() {
        container.scope.launch { container.logout() }
    }

    override fun showToast(durationMillis: Long, text: String) {
        owner.setAvatarStatus(durationMillis, text)
    }
}
