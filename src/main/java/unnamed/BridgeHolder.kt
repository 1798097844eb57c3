/*
 * Holds the realtime session token and gets a new one when asked. value is the token in use (null
 * when there is no session). connect(false) gives it while it has not run out, and fetches one
 * otherwise; connect(true) asks the server for a fresh one, unless the manager may not refresh now
 * or a refresh finished less than a second ago. A fresh token is handed to onToken (the socket
 * holder). fetch answers null when the server says the user is signed out; any other failure is
 * logged and the token in use is kept. Refreshes run one at a time.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BridgeHolder(
    private val fetch: suspend (Boolean) -> String?,
    private val onToken: (String) -> Unit,
    private val canRefresh: () -> Boolean,
    private val wallClock: () -> Long,
    private val clock: () -> Long,
) {
    @Volatile
    var value: String? = null

    /** value under the name the cover-traffic loop reads it by. */
    val token: String?
        get() = value

    /** Callers waiting for the next fresh token; the token-change handler drains them. */
    val pendingCallbacks = PendingCallbacks()

    private val mutex = Mutex()
    private var refreshedAt = Long.MIN_VALUE / 2

    suspend fun connect(force: Boolean): String? = mutex.withLock {
        val current = value
        if (current != null) {
            if (!force && !SessionTokens.isExpired(wallClock(), current)) {
                return@withLock current
            }
            if (force && (!canRefresh() || clock() - refreshedAt < 1000L)) {
                return@withLock current
            }
        }
        val fresh = try {
            fetch(force)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("ElvaDexSocket", "sessionToken yenilenemedi: " + e.message)
            return@withLock current
        }
        if (fresh != null) {
            value = fresh
            refreshedAt = clock()
            onToken(fresh)
        }
        fresh
    }

    class PendingCallbacks {
        val callbacks = LinkedHashMap<Any, (String) -> Unit>()
    }
}
