/*
 * The network's state as the realtime manager follows it: online changes when connectivity comes
 * and goes, and a change back to online lets the manager reconnect.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ApiService {
    val online: StateFlow<Boolean>
}
