/*
 * The sign-in state under the names MainActivity and AppViewModel read from ElvaDexSession.state.
 * It follows the session's uiState: LoggedInState while an account is unlocked, SearchResults while
 * an account is known but locked, SearchLoading while starting, SearchError after a start-up
 * failure, SearchEmpty while an update is offered first, SearchRequest when the sign-in form is
 * asked for (with the message to show, if any), SearchIdle before the session has said anything.
 */
package unnamed

sealed class SearchState {
    companion object {
        @JvmStatic
        fun of(ui: ElvaDexUiState): SearchState =
            when (ui) {
                ElvaDexUiState.Loading -> SearchLoading
                ElvaDexUiState.SignedOut, ElvaDexUiState.Locked -> SearchRequest(null)
                is ElvaDexUiState.LockedState -> SearchResults(ui.user)
                is ElvaDexUiState.Unlocked -> LoggedInState(ui.user)
                is ElvaDexUiState.Error -> SearchError
                is ElvaDexUiState.UpdateAvailable -> SearchEmpty
            }
    }
}

object SearchIdle : SearchState()

object SearchLoading : SearchState()

object SearchEmpty : SearchState()

object SearchError : SearchState()

class SearchRequest(@JvmField val message: String?) : SearchState()

class SearchResults(@JvmField val user: CurrentUser) : SearchState()

class LoggedInState(@JvmField val user: CurrentUser) : SearchState()
