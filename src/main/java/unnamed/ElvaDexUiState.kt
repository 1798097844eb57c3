/*
 * What the session shows at the root: still starting, signed out, locked (with or without a known
 * account), unlocked for an account, a start-up failure, or an update to offer first.
 */
package unnamed

sealed class ElvaDexUiState {
    /** The first bootstrap has not answered yet. */
    object Loading : ElvaDexUiState()

    /** No account on this device: the sign-in and register forms. */
    object SignedOut : ElvaDexUiState()

    /** No server session and the user has not chosen to sign in yet. */
    object Locked : ElvaDexUiState()

    /**
     * The server session is alive but the keys are not in memory. requiresPassword is true when
     * device authentication and a stored vault blob could open it without the password.
     */
    data class LockedState(@JvmField val user: CurrentUser, @JvmField val requiresPassword: Boolean) : ElvaDexUiState()

    data class Unlocked(@JvmField val user: CurrentUser) : ElvaDexUiState()

    data class Error(@JvmField val message: String) : ElvaDexUiState()

    data class UpdateAvailable(@JvmField val info: UpdateInfo) : ElvaDexUiState()
}
