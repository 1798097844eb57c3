/*
 * What TorManager.connect returns when Tor could not be started, with the message also stored in
 * the Failed state.
 */
package unnamed

data class TorConnectionError(@JvmField val message: String)
