/*
 * What the device events (SyncEventContinuation kind 3) act on: the open device requests and the
 * selected device as a state flow, reloading the device list, and the signed-in user. The device
 * list's repository gives it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface DeviceEventTarget {
    val stateFlow: MutableStateFlow<DeviceSelectionState>
    val owner: TrafficHolder

    fun reload()
}

data class DeviceSelectionState(
    @JvmField val requests: List<DeviceRequestUi>,
    @JvmField val selected: Int?,
)
