/*
 * Asks the server to forget this device's push token (POST /api/push-token/remove). A failure is
 * thrown to the caller.
 */
package unnamed

object TokenDeleter {
    suspend fun deleteToken(token: String) {
        ElvaDexApi.removePushToken(token)
    }
}
