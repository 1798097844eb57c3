/*
 * Reads batches of pointer-like items from a ChannelSource at the Main, Final or configured target
 * pass. collectOnce repeats a block while the scope stays active. collectSettled brackets a held
 * first press with listener start and finish. consumeReady records in a StateHolder whether a
 * press ended released, exited or cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class PendingItemsCollector(
    private val scope: CoroutineScope,
    private val source: ChannelSource,
    private val target: InitialState,
) {
    suspend fun collectOnce(block: suspend (ChannelSource) -> Unit) {
        // A cancellation while the scope is still active restarts the loop after waiting for
        // release; it is rethrown only once the scope is inactive.
        while (CoroutineErrors.isActive(scope)) {
            try {
                block(source)
                awaitAllReleased(source, InitialState.Final)
            } catch (e: CancellationException) {
                if (!CoroutineErrors.isActive(scope)) {
                    throw e
                }
                awaitAllReleased(source, InitialState.Final)
            }
        }
    }

    suspend fun collectSettled(listener: PressListener) {
        val down = awaitFirstPress(source)
        listener.start()
        // Keep waiting while the first pointer is still held down.
        do {
            val batch = source.fetch(InitialState.Main)
            // Only the first press's key is matched, so other pointers held down do not extend the
            // wait.
            val stillActive = batch.items.any { it.key == down.key && it.active }
        } while (stillActive)
        listener.finish()
    }

    suspend fun consumeReady(result: StateHolder) {
        while (true) {
            val batch = source.fetch(target)
            // The release is recorded with the first item of the batch.
            if (batch.items.all { it.isReady() }) {
                result.value = PressReleased(batch.items[0])
                return
            }
            if (batch.type == 2) {
                result.value = PressExited
                return
            }
            val cancelled =
                batch.items.any {
                    // An item counts as outside when it leaves the node size extended by
                    // touchPadding.
                    it.isConsumed() || it.isOutside(source.node.size, source.touchPadding())
                }
            if (cancelled) {
                result.value = PressCancelled
                return
            }
            // A second fetch at the Final pass catches consumption after the target pass; if
            // nothing is consumed, the loop fetches again.
            val finalBatch = source.fetch(InitialState.Final)
            if (finalBatch.items.any { it.isConsumed() }) {
                result.value = PressCancelled
                return
            }
        }
    }
}
