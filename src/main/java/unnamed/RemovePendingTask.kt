/*
 * Kind 14: the push token removal that was flagged as pending in the "elvadex_push" preferences
 * (remove_pending) is sent again; once the server has forgotten the token, the flag and the stored
 * token are cleared. A failure leaves the flag for the next start.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RemovePendingTask(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = context.getSharedPreferences("elvadex_push", Context.MODE_PRIVATE)
        val token = prefs.getString("fcm_token", null)
        try {
            if (!token.isNullOrBlank()) {
                TokenDeleter.deleteToken(token)
            }
            prefs.edit().remove("remove_pending").remove("fcm_token").apply()
        } catch (e: Exception) {
            Log.w("ElvaDexPush", "pending token removal failed: ${e.message}")
        }
    }
}
