package unnamed

import android.content.ComponentName
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.torproject.jni.TorService

/** The Tor stand-in as the host gives it to the app, for the tests that start Tor. */
object TestTor {
    /** The host binds the service: Robolectric hands the created TorService's binder to the connection, as Android does. */
    fun bind(): ServiceController<TorService> {
        val app = RuntimeEnvironment.getApplication()
        val tor = Robolectric.buildService(TorService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TorService::class.java), tor.get().onBind(null))
        return tor
    }

    /** Stops Tor, destroys the service if it still runs and puts the HTTP client back on direct. */
    fun release(tor: ServiceController<TorService>) {
        TorManager.stop(RuntimeEnvironment.getApplication())
        if (TorService.q > 0) tor.destroy()
        HttpClient.setProxyMode("direct")
    }
}
