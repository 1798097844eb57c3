package unnamed

import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.torproject.jni.TorService
import stubs.server.ElvaServer
import unnamed.ScreenTests.until
import unnamed.ScreenTests.waitFor

/** The connection route from the start, on the Tor stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConnectionScreenTest {
    private lateinit var server: ElvaServer
    private lateinit var tor: org.robolectric.android.controller.ServiceController<TorService>
    private val app = RuntimeEnvironment.getApplication()
    private val settings = app.getSharedPreferences("elvadex_settings", 0)

    @Before
    fun setUp() {
        server = startTestServer()
        HttpClient.setServerUrl(server.hostUrl())
        settings.edit().putString("base_url", server.hostUrl()).commit()
        tor = TestTor.bind()
    }

    @After
    fun tearDown() {
        TestTor.release(tor)
        server.stop()
    }

    /** Signed in with the tour skipped, the menu's Connection entry opens the route. */
    private fun openConnection() {
        ScreenTests.registerAndSignIn("alice", "Correct-Horse-9")
        ComposeFinder.click(waitFor("Skip", 50))
        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor("Connection"))
        waitFor("Connection settings")
    }

    /** The switch is off while the connection changes: it is clicked once it is on. */
    private fun clickOnceOn(text: String) {
        until("$text on") { ComposeFinder.find(text)?.onClick != null }
        ComposeFinder.click(text)
    }

    /** Direct → Tor after the confirm dialog: Tor gets Ready, the IP shows hidden and the live session comes back through Tor (it ends with Tor); then back to direct, where it connects again. */
    @Test
    fun switchesToTorAndBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        openConnection()
        waitFor("DIRECT")
        clickOnceOn("Switch to Tor")
        ComposeFinder.click(waitFor("Switch connection"))
        waitFor("Ready (Tor 0.4.9.14)")
        waitFor("EMBEDDED TOR")
        assertNotNull(ComposeFinder.find("Hidden"))
        assertEquals("embedded_tor", settings.getString("proxy_mode", null))
        waitFor("Connected")
        // It goes through the SOCKS port: it ends with Tor.
        tor.destroy()
        waitFor("Not connected")

        clickOnceOn("Switch to direct")
        ComposeFinder.click(waitFor("Switch connection"))
        waitFor("DIRECT")
        assertEquals("direct", settings.getString("proxy_mode", null))
        waitFor("Connected")
        activity.pause().stop().destroy()
    }

    /** On the bridge tab a custom line that is no bridge shows the error and leaves Apply off; a bridge line is applied and saved. */
    @Test
    fun customBridgeLinesAreCheckedBeforeTheyApply() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        openConnection()
        ComposeFinder.click("Bridge")
        ComposeFinder.click(waitFor("Custom"))
        waitFor("Paste your own bridge lines.")
        ComposeFinder.type("", "no bridge here")
        waitFor("Invalid bridge line.")
        assertNull(ComposeFinder.find("Apply")!!.onClick)

        val line = "obfs4 192.0.2.1:443 0123456789ABCDEF0123456789ABCDEF01234567 cert=abc iat-mode=0"
        ComposeFinder.type("no bridge here", line)
        clickOnceOn("Apply")
        until("bridge saved") { settings.getString("tor_bridge_mode", null) == "Custom" }
        assertEquals(line, settings.getString("tor_bridge_lines", null))
        activity.pause().stop().destroy()
    }
}
