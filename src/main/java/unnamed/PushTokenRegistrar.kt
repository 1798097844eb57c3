/*
 * Registers this device's push token with the server. The token stored under "fcm_token" in the
 * "elvadex_push" preferences is posted as {"token": ...} to /api/push-token on the registrar's own
 * scope, so a failure stays there.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object PushTokenRegistrar {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun sendStoredToken(context: Context) {
        val token = context.applicationContext.getSharedPreferences("elvadex_push", Context.MODE_PRIVATE)
            .getString("fcm_token", null)
        if (token.isNullOrBlank()) return
        scope.launch {
            runCatching {
                val body = JsonObject()
                body.putString(token, "token")
                ElvaDexApi.sendAuthenticated("/api/push-token", body, false)
            }.onFailure { Log.w("ElvaDexPush", "token registration failed: ${it.message}") }
        }
    }
}
