/*
 * Restarts the embedded Tor after its bridge settings changed, in the launchable form (scope,
 * continuation): before runs first (the realtime session lets its socket go), Tor is stopped and
 * connected again with the new settings, the HTTP client is rebuilt on the new SOCKS port when Tor
 * came up, and after runs last (the realtime session reconnects).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TorRestartTask(
    private val before: AppCallback,
    private val session: ElvaDexSession,
    private val after: AppCallback,
    completion: Continuation<*>?,
    private val kind: Byte,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { restart() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun restart(): Any? {
        before.invoke()
        val context = session.application
        session.torEnabled.value = true
        try {
            TorManager.stop(context)
            val result = TorManager.connect(context)
            if (result is TorConnectResult) {
                HttpClient.proxyPort = result.port
                HttpClient.rebuildClient()
            }
        } finally {
            session.torEnabled.value = false
        }
        after.invoke()
        return Unit
    }
}
