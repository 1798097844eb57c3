/*
 * The bridge suggestion's effect while Tor starts, restarted on every new progress value: when no
 * bridge is set and the progress then stays at the same value for STALL_MS, the suggestion to use
 * a bridge is shown. found holds the progress value being watched.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class SuggestionEffect(
    private val found: IntHolder,
    private val count: Int,
    private val context: Context,
    private val visible: WritableState,
    completion: Continuation<*>?,
) : ComposeFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { watch() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    private suspend fun watch(): Any? {
        if (BridgeConfigs.loadConfig(context).mode != BridgeType.None) return Unit
        found.value = count
        delay(STALL_MS)
        if (found.value == count) visible.setValue(true)
        return Unit
    }

    companion object {
        const val STALL_MS = 20_000L
    }
}
