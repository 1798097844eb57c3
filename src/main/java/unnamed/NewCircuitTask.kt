/*
 * The connection screen's "New circuit", in the launchable form (scope, continuation): asks Tor
 * for new circuits (TorCircuitAction mode 2). When that went through, the attempt counter moves on
 * so the screen reads the circuit again; a failure's message is put in the screen's error.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewCircuitTask(
    private val error: WritableState,
    private val attempt: WritableState,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { reset() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun reset(): Any? {
        error.setValue(null)
        val result = withContext(Dispatchers.IO) {
            runCatching { TorCircuitAction(2, null, 2).invoke(this as CoroutineScope, null) }
        }
        if (result.getOrNull() == true) {
            attempt.setValue((attempt.getValue() as Int) + 1)
        } else {
            error.setValue(result.exceptionOrNull()?.message)
        }
        return Unit
    }
}
