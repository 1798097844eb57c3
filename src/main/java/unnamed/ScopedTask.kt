/*
 * The realtime manager's token fetch, given to its BridgeHolder (kind 4): POST /api/session/token
 * through ElvaDexApi. force drops the cached token first, so the server is asked even when the
 * cached one has not run out. A 401 answers null (signed out); other failures are thrown.
 */
package unnamed

import kotlin.coroutines.Continuation

class ScopedTask(
    private val owner: RealtimeSessionManager,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Boolean) -> String? {
    override suspend fun invoke(force: Boolean): String? {
        try {
            if (force) {
                ElvaDexApi.sessionToken = null
            }
            return ElvaDexApi.getSessionToken()
        } catch (e: ApiException) {
            if (e.isUnauthorized) {
                return null
            }
            throw e
        }
    }
}
