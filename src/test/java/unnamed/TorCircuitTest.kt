package unnamed

import android.os.Looper
import kotlinx.coroutines.GlobalScope
import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.torproject.jni.TorService
import stubs.server.ElvaServer

/** The connection screen's circuit actions (TorCircuitAction) on the Tor stand-in. */
@RunWith(RobolectricTestRunner::class)
class TorCircuitTest {
    private lateinit var server: ElvaServer
    private lateinit var tor: org.robolectric.android.controller.ServiceController<TorService>

    @Before
    fun setUp() {
        server = startTestServer()
        // Replaces the base URL that startTestServer set with the host URL, which the connection
        // choice below also uses.
        HttpClient.setServerUrl(server.hostUrl())
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.hostUrl()).commit()
        tor = TestTor.bind()
    }

    @After
    fun tearDown() {
        TestTor.release(tor)
        server.stop()
    }

    /**
     * Mode 2 asks for a new circuit and returns a Boolean; mode 1 returns the circuit's relays as
     * a list.
     */
    private fun circuitAction(mode: Int): Any? = TorCircuitAction(2, null, mode.toByte()).invoke(GlobalScope, null)

    /** Without Tor a new circuit fails and there is no circuit; once Tor is Ready, NEWNYM goes through. */
    @Test
    fun newCircuitGoesThroughOnlyOnceTorIsReady() {
        // Before Tor runs, a new circuit is refused and the relay list is empty.
        assertEquals(false, circuitAction(2))
        assertEquals(emptyList<RelayEntry>(), circuitAction(1))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = activity.get().getViewModel()
        vm.appContainer.settings.saveConnectionChoice(ConnectionSettings(server.hostUrl(), "embedded_tor"))
        HttpClient.setProxyMode("embedded_tor")
        vm.applyBridgeSettings(SettingsConfig(BridgeType.None, ""))
        // Waits up to 200 rounds of 50 ms for the Tor start job to finish; while the job is still
        // null, the loop keeps going.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.appContainer.torJob?.isActive == false) break
            Thread.sleep(50)
        }
        assertEquals(TorState.Ready, TorManager.scope.value.state)
        assertEquals(true, circuitAction(2))
        // The stand-in builds no circuits, so the circuit view lists no relays.
        assertEquals(emptyList<RelayEntry>(), circuitAction(1))
        activity.pause().stop().destroy()
    }
}
