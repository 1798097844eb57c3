/*
 * Process-wide realtime flag: active is cleared when a connection ends (StateSyncContinuation kind
 * 4).
 */
package unnamed

object ChannelCollector {
    @JvmField
    @Volatile
    var active = false
}
