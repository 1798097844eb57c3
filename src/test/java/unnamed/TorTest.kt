package unnamed

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.torproject.jni.TorService
import stubs.server.ElvaServer

/** Embedded Tor on the Tor stand-in: bootstrap to 100 and the app's requests through its SOCKS port. */
@RunWith(RobolectricTestRunner::class)
class TorTest {
    private lateinit var server: ElvaServer
    private lateinit var tor: org.robolectric.android.controller.ServiceController<TorService>

    @Before
    fun setUp() {
        server = startTestServer()
        // The server under this machine's host name, which the app's no-proxy list does not name:
        // in Tor mode only the SOCKS port leads there.
        HttpClient.setServerUrl(server.hostUrl())
        RuntimeEnvironment.getApplication().getSharedPreferences("elvadex_settings", 0).edit()
            .putString("base_url", server.hostUrl()).commit()
        tor = TestTor.bind()
    }

    @After
    fun tearDown() {
        TestTor.release(tor)
        server.stop()
    }

    @Test
    fun torModeBootstrapsToReadyAndRequestsGoThroughItsSocksPort() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = activity.get().getViewModel()
        // The switch to Tor as the connection screen saves it; applying the bridge settings then
        // restarts Tor and moves the HTTP client onto its SOCKS port.
        vm.appContainer.settings.saveConnectionChoice(ConnectionSettings(server.hostUrl(), "embedded_tor"))
        HttpClient.setProxyMode("embedded_tor")
        vm.applyBridgeSettings(SettingsConfig(BridgeType.None, ""))
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.appContainer.torJob?.isActive == false) break
            Thread.sleep(50)
        }
        val status = TorManager.scope.value
        assertEquals(TorState.Ready, status.state)
        assertEquals(100, status.progress)
        assertEquals(TorService.q, HttpClient.proxyPort)
        assertTrue(runBlocking { ElvaDexApi.getBootstrap() }.csrfToken.isNotEmpty())
        // Once the SOCKS port is gone the same request fails: it went through the proxy.
        tor.destroy()
        assertTrue(runCatching { runBlocking { ElvaDexApi.getBootstrap() } }.isFailure)

        activity.pause().stop().destroy()
    }
}
