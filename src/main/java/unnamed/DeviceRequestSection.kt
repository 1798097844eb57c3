/*
 * One open device request on the devices tab: its label, its pairing code as this device computes
 * it (ComposeLambda2 kind 6, or the mismatch warning), and Approve (approveDeviceRequest: the root
 * certifies the device) and Deny (DeviceRequestAction mode 0), each run through the repository's
 * refresh, which reloads the list after it.
 */
package unnamed

import org.elvadex.app.R

class DeviceRequestSection(
    @JvmField val request: DeviceRequestUi,
    @JvmField val state: DeviceListState,
    @JvmField val repository: DeviceSessionRepository,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        TextCompose.text(request.label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
        ComposeLambda2(request, 6.toByte()).invoke(composer, 0)
        val id = request.requestId
        val approve: suspend () -> Any? = { approveDeviceRequest(repository, id) }
        val deny: suspend () -> Any? = { DeviceRequestAction(0, repository, id)() }
        ChipCompose.chip(StringResources.get(R.string.device_request_approve), ValueProvider {
            repository.refresh(approve as Function1<*, *>)
        }, null, ButtonStyle.Primary, !state.loading, false, null, composer, 0, 0)
        ChipCompose.chip(StringResources.get(R.string.device_request_deny), ValueProvider {
            repository.refresh(deny as Function1<*, *>)
        }, null, ButtonStyle.DangerMono, !state.loading, false, null, composer, 0, 0)
        return Unit
    }
}
