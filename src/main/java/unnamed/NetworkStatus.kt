/*
 * The network state that the connectivity watcher updates and the realtime manager follows.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class NetworkStatus : ApiHolder {
    override val online = MutableStateFlow(true)

    fun update(available: Boolean) {
        online.value = available
    }
}
