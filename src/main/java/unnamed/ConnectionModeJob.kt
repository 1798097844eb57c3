/*
 * Switches the connection between direct and the embedded Tor, in the launchable form (scope,
 * continuation). For Tor it starts Tor first and, when Tor came up, puts its SOCKS port into the
 * HTTP client; for direct it stops Tor. Then the choice is saved (base_url, proxy_mode,
 * connection_chosen) and taken into the HTTP client, as SuspendActionTask 0 does; a signed-in
 * realtime session then reconnects over it (reconnect, ActionRunner kind 11).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ConnectionModeJob @JvmOverloads constructor(
    private val session: ElvaDexSession,
    private val mode: TorMode,
    completion: Continuation<*>?,
    private val reconnect: ValueProvider? = null,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { switchMode() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun switchMode(): Any? {
        session.torEnabled.value = true
        try {
            switchTo()
        } finally {
            session.torEnabled.value = false
        }
        return Unit
    }

    private suspend fun switchTo() {
        val context = session.application
        if (mode == TorMode.EmbeddedTor) {
            val result = TorManager.connect(context)
            // Without a running Tor the saved mode stays as it was.
            if (result !is TorConnectResult) return
            HttpClient.proxyPort = result.port
        } else {
            TorManager.stop(context)
        }
        session.settings.saveConnectionChoice(ConnectionSettings(HttpClient.serverUrl, mode.proxyMode))
        session.applyBaseUrlAndPush()
        // The realtime socket keeps the HTTP client it was built with: a signed-in session
        // reconnects on the new one.
        if (session.state.value is LoggedInState) reconnect?.getValue()
    }
}
