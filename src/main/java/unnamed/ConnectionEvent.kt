/*
 * What happened to a realtime connection, as StateSyncContinuation kind 4 tells the cases apart:
 * opened, recovered after a drop, lost, failed to open, or closed.
 */
package unnamed

sealed class ConnectionEvent

object ConnectionOpened : ConnectionEvent()

object ConnectionRecovered : ConnectionEvent()

object ConnectionLost : ConnectionEvent()

object ConnectionFailed : ConnectionEvent()

object ConnectionClosed : ConnectionEvent()
