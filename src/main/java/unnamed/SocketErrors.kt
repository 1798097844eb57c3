/*
 * The queue of socket errors. The socket listeners send from the socket's event thread without
 * suspending; the session job collects them in order. Errors are buffered while nobody collects, so
 * a connect error that comes before the job starts is not lost.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

class SocketErrors : Flow<SocketError> {
    private val channel = Channel<SocketError>(64)
    private val flow = channel.receiveAsFlow()

    fun send(error: SocketError) {
        channel.trySend(error)
    }

    override suspend fun collect(collector: FlowCollector<SocketError>) = flow.collect(collector)
}
