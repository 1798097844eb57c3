/*
 * Asks the server to forget this device's push token: POST /api/push-token/remove with
 * {"token": ...}, off the main thread. A failure is thrown to the caller.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TokenDeleter {
    suspend fun deleteToken(token: String) {
        val app = AppContext.instance ?: return
        withContext(Dispatchers.IO) {
            PushTokenRegistrar.postToken(app, "/api/push-token/remove", token)
        }
    }
}
