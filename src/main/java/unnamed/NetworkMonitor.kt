/*
 * Watches the device's network for the session and keeps NetworkStatus up to date, which the
 * realtime manager follows to reconnect. A lost network is reported only when no other network
 * takes over within a short grace time (job). AppViewModel.onCleared unregisters the callback and
 * cancels the job under this object's lock.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkMonitor(context: Context, @JvmField val scope: CoroutineScope) {
    @JvmField
    val status = NetworkStatus()

    @JvmField
    val connectivityManager: Any? = context.getSystemService(ConnectivityManager::class.java)

    @JvmField
    val callback: Any = ConnectivityCallback(this)

    @JvmField
    var job: Any? = null

    @JvmField
    @Volatile
    var registered = false

    fun register() {
        val manager = connectivityManager as ConnectivityManager? ?: return
        if (registered) {
            return
        }
        status.update(manager.activeNetwork != null)
        registered = runCatching { manager.registerDefaultNetworkCallback(callback as ConnectivityCallback) }.isSuccess
    }

    fun onAvailable() {
        synchronized(this) {
            (job as Job?)?.cancel()
            job = null
        }
        status.update(true)
    }

    fun onLost() {
        synchronized(this) {
            (job as Job?)?.cancel()
            job = scope.launch {
                delay(LOST_GRACE_MILLIS)
                status.update((connectivityManager as ConnectivityManager?)?.activeNetwork != null)
            }
        }
    }

    companion object {
        const val LOST_GRACE_MILLIS = 1500L
    }
}
