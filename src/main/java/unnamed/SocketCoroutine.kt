/*
 * Runs one long-lived job for RealtimeSessionManager, picked by mode. Modes 0 to 3 each collect
 * one event flow into a SessionEventHandler given the same number. Mode 4 collects community state
 * through a StateSyncContinuation that gets two fresh DeferredFlag objects. Mode 5 closes the
 * socket after a background delay, and any other mode waits for a reconnect signal. Collecting
 * modes suspend until their flow completes or the calling coroutine is cancelled.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SocketCoroutine(
	private val mode: Int,
	private val owner: RealtimeSessionManager
      
) : suspend (CoroutineScope) -> Unit {

    /**
     * The shape the launchers use (AppViewModel, MainActivity): the manager, the completion (null;
     * the launch supplies its own) and the mode.
     */
    constructor(owner: RealtimeSessionManager, completion: Continuation<*>?, mode: Byte) : this(mode.toInt(), owner)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                owner.socketHolder.deletedMessages.collect(
                    SessionEventHandler(owner, 0)
                )
            }
            1 -> {
                owner.socketHolder.notifications.collect(
                    SessionEventHandler(owner, 1)
                )
            }
            2 -> {
                owner.api.online.collect(
                    SessionEventHandler(owner, 2)
                )
            }
            3 -> {
                owner.socketHolder.errors.collect(
                    SessionEventHandler(owner, 3)
                )
            }
            4 -> {
                val collectedCommunity = DeferredFlag()
                val collectedDm = DeferredFlag()
				
                owner.socketHolder.connected.state.collect(
                    StateSyncContinuation(
                        owner = owner,
                        collectedCommunity = collectedCommunity,
                        collectedDm = collectedDm,
                        mode = 3
                    )
                )
            }
            5 -> {
                // Cancelling during this 60-second wait skips the close, which runs only if the
                // owner is still connected afterward.
                delay(60_000)
                if (owner.connected) {
                    owner.socket?.cancel(null)
                    owner.socket = null
                    owner.connection.close()
                    Log.i("VaultlineSocket", "arka plan: soket kapatıldı")
                }
            }
            else -> {
                owner.reconnectSignal.awaitReconnect()
            }
        }
    }
}
