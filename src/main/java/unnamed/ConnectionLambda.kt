/*
 * The connection screen's effect (launched when Tor-on, the Tor state or the attempt counter
 * changes): with Tor on and Ready it reads the circuit (TorCircuitAction mode 1: the relays as
 * (nickname, country)) into the circuit state; otherwise the circuit is none.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionLambda(
    private val torOn: Boolean,
    private val status: ReadableState,
    private val circuit: WritableState,
    private val attempt: WritableState,
    completion: Continuation<*>?,
) : ComposeFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { readCircuit() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun readCircuit(): Any? {
        if (!torOn || (status.getValue() as TorStatus).state != TorState.Ready) {
            circuit.setValue(Placeholders.NONE)
            return Unit
        }
        val relays = withContext(Dispatchers.IO) {
            runCatching { TorCircuitAction(2, null, 1).invoke(this as CoroutineScope, null) }.getOrNull()
        }
        circuit.setValue(relays ?: Placeholders.NONE)
        return Unit
    }
}
