/*
 * Retries a download from the chat screen: finds the message with the given id in the open chat
 * or group and starts its download again through AppViewModel.startDownload, which applies the
 * usual guards (busy, already downloaded, pending).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RetryCoroutine(
    private val vm: AppViewModel,
    private val itemId: Long,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { retry() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private fun retry(): Any? {
        val state = vm.chatController
        val messages: List<*> = state.currentChat()?.messages ?: state.currentGroup()?.messages ?: return Unit
        val item = messages.firstOrNull { (it as TextEventResult).id == itemId } as TextEventResult?
        if (item != null) {
            vm.startDownload(item)
        }
        return Unit
    }
}
