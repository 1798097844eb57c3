package unnamed

import kotlinx.coroutines.launch

/**
 * The shell menus' account entries, launched on the view model's scope: locking the vault (its
 * keys leave memory and the unlock screen shows) and logging out.
 */
object ShellAccountActions {
    @JvmStatic
    fun lockVault(viewModel: AppViewModel) {
        ScopeFactory.scopeOf(viewModel).launch { viewModel.appContainer.lockVault() }
    }

    @JvmStatic
    fun logout(viewModel: AppViewModel) {
        ScopeFactory.scopeOf(viewModel).launch { viewModel.appContainer.logout() }
    }
}
