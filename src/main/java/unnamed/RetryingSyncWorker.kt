/*
 * Runs one of two sync routines on a PendingItemsCollector, chosen by the stage byte. Stage 0
 * waits for readiness and then streams store updates into a StateCollector. Other stages make one
 * sync attempt.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

public class RetryingSyncWorker(private val dataSource: PendingItemsCollector, private val stage: Byte) : suspend (CoroutineScope) -> Any? {

        override suspend fun invoke(scope: CoroutineScope): Any? {
                when (stage.toInt()) {
                        0 -> {
                                // Waits until the source is ready, then forwards every state change.
                                (dataSource.stateSource.pending as ReadySignal).await()
                                dataSource.store().updates
                                        .buffer(Channel.CONFLATED)
                                        .collect(StateCollector(dataSource, 2))
                                return Unit
                        }
                }
                val collector: RequestFetcher = dataSource.fetcher
                // A FetchTimeout already held by the fetcher is returned as is, and run and sync
                // are skipped.
                if (collector.current() is FetchTimeout) {
                        return collector.current()
                }
                try {
                        dataSource.run()
                } catch (e: Throwable) {
                        // A throw from run becomes an ApiException result instead of propagating,
                        // and sync is not called.
                        return ApiException(e, -1)
                }
                return dataSource.sync(false)
        }
}
