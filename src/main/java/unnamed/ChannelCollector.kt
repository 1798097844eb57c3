/*
 * Process-wide realtime flags: active is cleared when a connection ends (StateSyncContinuation kind
 * 4), channelClosed is set when startup begins setting up push (StartupTask.initPushAndSync).
 */
package unnamed

object ChannelCollector {
    @JvmField
    @Volatile
    var active = false

    @JvmField
    @Volatile
    var channelClosed = false
}
