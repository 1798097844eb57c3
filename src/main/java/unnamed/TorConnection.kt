/*
 * Binds TorManager to the running TorService: the service is handed to TorManager.torService when
 * the binding connects and cleared when it drops, which is what TorManager's polling waits for.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import org.torproject.jni.TorService

class TorConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        TorManager.torService = (binder as? TorService.LocalBinder)?.service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        TorManager.torService = null
    }
}
