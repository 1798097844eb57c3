/*
 * One hop of the circuit the connection screen shows: the relay's nickname and its two-letter
 * country code (null when Tor does not know it).
 */
package unnamed

data class RelayEntry(
    @JvmField val nickname: String,
    @JvmField val country: String?,
)
