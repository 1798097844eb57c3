/*
 * The chat coordinator's listener: every direct message the socket delivers (receive_message and
 * receive_message_v2, both on the sink's messages stream) goes to SyncEventContinuation's
 * processEvent, which decrypts it and adds it to the open chat when it belongs there. It runs until
 * its scope ends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IncomingListenerTask(
    private val controller: ChatController,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (controller.cache as ChatSink).messages.collect(SyncEventContinuation(controller, 4))
    }
}
