/*
 * One entry of DelayedStatusViewModel's list: its id and name, whether it is active, and whether
 * it has been confirmed (TrafficNoiseCoroutine kind 5 replaces an entry by a confirmed copy).
 */
package unnamed

data class Delayed(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val active: Boolean,
    @JvmField val confirmed: Boolean,
)
