/*
 * What happens to the device list while it is shown (SyncEventContinuation kind 3): reload it, a
 * device request was closed, a user's devices changed, a device was selected or the selection
 * cleared.
 */
package unnamed

sealed class DeviceEvent

object DeviceListReload : DeviceEvent()

data class DeviceRequestRemoved(@JvmField val requestId: String) : DeviceEvent()

data class DeviceUserChanged(@JvmField val userId: Long) : DeviceEvent()

data class DeviceSelected(@JvmField val deviceId: Int) : DeviceEvent()

object DeviceSelectionCleared : DeviceEvent()
