/*
 * What TorManager.connect returns once Tor is ready: the local SOCKS port to route traffic through.
 */
package unnamed

data class TorConnectResult(@JvmField val port: Int)
