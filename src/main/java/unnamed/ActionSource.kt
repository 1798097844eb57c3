package unnamed

import kotlinx.coroutines.launch

/**
 * Kind 29: the device tab's root reset request, sent with the typed password on the view model's
 * scope (DeviceRequestAction's reset mode).
 */
class ActionSource(@JvmField val viewModel: AppViewModel, @JvmField val kind: Byte) : (String) -> Unit {
    override fun invoke(password: String) {
        val scope = ScopeFactory.scopeOf(viewModel)
        val repository = DeviceSessionRepository(scope, EmptyProvider.INSTANCE, EmptyProvider.INSTANCE)
        scope.launch { DeviceRequestAction(1, repository, password)() }
    }
}
