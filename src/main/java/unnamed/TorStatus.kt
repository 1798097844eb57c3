/*
 * One snapshot of embedded Tor as TorManager publishes it: the state, the last bootstrap progress
 * (0 to 100), the SOCKS port (0 while unknown, -1 after a failure) and the failure message.
 */
package unnamed

data class TorStatus(
    @JvmField val state: TorState = TorState.Idle,
    @JvmField val progress: Int = 0,
    @JvmField val port: Int = 0,
    @JvmField val message: String? = null,
)
