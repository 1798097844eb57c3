/*
 * What sendFrameV2 awaits (kind 1): the next v2 send answer on the chat socket's acks stream
 * (message_v2_ack), as the payload the send returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SendFrameV2Block(
    private val session: MessengerSession,
    private val deviceId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { awaitAck() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun awaitAck(): JsonPayload {
        val ack = (session.sink as ChatSink).acks.first { it is JsonMap } as JsonMap
        return JsonPayload().also { it.entries.putAll(ack.entries) }
    }
}
