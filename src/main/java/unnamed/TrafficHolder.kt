/*
 * What the realtime manager needs from the signed-in app: whether a user is signed in, that user's
 * id, signing out (when the server no longer accepts the session), and short messages on screen.
 * The view model's AuthHandler gives it over the vault session.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface TrafficHolder {
    val signedIn: StateFlow<Boolean>

    fun currentUserId(): Long?

    fun logout()

    fun showToast(durationMillis: Long, text: String)
}
