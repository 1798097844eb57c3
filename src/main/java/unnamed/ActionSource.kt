package unnamed

import kotlinx.coroutines.launch

/**
 * Kind 29: the device tab's root reset request, sent with the typed password on the view model's
 * scope (DeviceRequestAction's reset mode).
 */
class ActionSource(@JvmField val viewModel: AppViewModel, @JvmField val kind: Byte) : (String) -> Unit {
    override fun invoke(password: String) {
        ScopeFactory.scopeOf(viewModel).launch { DeviceRequestAction(1, viewModel.devices, password)() }
    }
}
