package unnamed

import kotlinx.coroutines.launch

/**
 * The profile screen's account entries, launched on the view model's scope: logging out
 * everywhere and deleting the account.
 */
object ShellAccountActions {
    /** Ends every session of the account on the server, then locks the vault here. */
    @JvmStatic
    fun logoutAll(viewModel: AppViewModel) {
        ScopeFactory.scopeOf(viewModel).launch { viewModel.appContainer.logoutAllSessions() }
    }

    /** Deletes the account (password checked by the server); a failure goes to selectedFile. */
    @JvmStatic
    fun deleteAccount(viewModel: AppViewModel, password: String) {
        ScopeFactory.scopeOf(viewModel).launch {
            viewModel.deletion.running.setValue(true)
            try {
                viewModel.selectedFile.setValue(viewModel.appContainer.deleteAccount(password))
            } finally {
                viewModel.deletion.running.setValue(false)
            }
        }
    }
}
