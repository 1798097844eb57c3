package unnamed

import kotlinx.coroutines.launch

/**
 * The shell menus' and the profile screen's account entries, launched on the view model's scope:
 * locking the vault (its keys leave memory and the unlock screen shows), logging out here or
 * everywhere, and deleting the account.
 */
object ShellAccountActions {
    @JvmStatic
    fun lockVault(viewModel: AppViewModel) {
        ScopeFactory.scopeOf(viewModel).launch { viewModel.appContainer.lockVault() }
    }

    /** Ends every session of the account on the server, then locks the vault here. */
    @JvmStatic
    fun logoutAll(viewModel: AppViewModel) {
        ScopeFactory.scopeOf(viewModel).launch { viewModel.appContainer.logoutAllSessions() }
    }

    /** Deletes the account (password checked by the server); a failure goes to selectedFile. */
    @JvmStatic
    fun deleteAccount(viewModel: AppViewModel, password: String) {
        ScopeFactory.scopeOf(viewModel).launch {
            viewModel.selectedFile.setValue(viewModel.appContainer.deleteAccount(password))
        }
    }

    @JvmStatic
    fun logout(viewModel: AppViewModel) {
        ScopeFactory.scopeOf(viewModel).launch { viewModel.appContainer.logout() }
    }
}
