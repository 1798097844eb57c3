/*
 * ContextActions' kind 3: takes this device's push token off the server. The removal is flagged in
 * the "elvadex_push" preferences (remove_pending) before it is sent, so a removal that fails is
 * sent again at the next start (StartupTask); once the server has forgotten the token, the flag
 * and the stored token are cleared.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ContextTasks {
    /** The removal last started, which the logout lets end before the server session goes. */
    @JvmField
    @Volatile
    var removal: Job? = null

    @JvmStatic
    fun run(context: Context) {
        val prefs = context.applicationContext.getSharedPreferences("elvadex_push", Context.MODE_PRIVATE)
        val token = prefs.getString("fcm_token", null)
        prefs.edit().putBoolean("remove_pending", true).apply()
        removal = PushTokenRegistrar.scope.launch {
            runCatching {
                if (!token.isNullOrBlank()) {
                    TokenDeleter.deleteToken(token)
                }
                prefs.edit().remove("remove_pending").remove("fcm_token").apply()
            }.onFailure { Log.w("ElvaDexPush", "token removal failed: ${it.message}") }
        }
    }
}
