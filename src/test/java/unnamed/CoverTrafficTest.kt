/*
 * Checks that the realtime session's cover traffic reaches the server only after a switch is
 * turned on. A bare AppViewModel is built against a local server. Alice is signed in and the test
 * waits for the realtime room join. The main looper's clock is then moved forward, first with the
 * switch off and then with it on, and the server's noise counter is checked each time.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer
import unnamed.ScreenTests.until

/** Cover traffic: the realtime session's noise loop sends only while its switch is on. */
@RunWith(RobolectricTestRunner::class)
class CoverTrafficTest {
    private lateinit var server: ElvaServer
    private lateinit var vm: AppViewModel

    @Before
    fun setUp() {
        server = startTestServer()
        val app = RuntimeEnvironment.getApplication()
        // The server address is stored before the view model is built.
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit()
        vm = AppViewModel(app)
        until("bootstrap") { vm.appContainer.uiState.value !is ElvaDexUiState.Loading }
    }

    @After
    fun tearDown() {
        vm.clear()
        server.stop()
    }

    /** Moves the main looper's clock by four minutes, past the loop's longest pause (three). */
    private fun fourMinutesPass() {
        // 48 steps of 5 s move the clock by 240 s, four minutes; the short sleeps give background
        // threads time to act between steps.
        repeat(48) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            Thread.sleep(20)
        }
    }

    @Test
    fun noiseReachesTheServerOnlyWhileTheSwitchIsOn() {
        runBlocking {
            vm.appContainer.registerAccount("alice", "Correct-Horse-9", "Correct-Horse-9", "")
            vm.appContainer.login("alice", "Correct-Horse-9")
        }
        until("realtime join") { vm.messagingRepository.socketHolder.roomJoined.value == true }
        fourMinutesPass()
        // With the switch still off, four minutes pass without a single noise event at the server.
        assertEquals(0, server.state.noiseEvents.get())

        val row = object : k52 {
            // Keeps whatever value is set on it, starting from false.
            var checked: Any? = false
            override fun getValue(): Any? = checked
            override fun setValue(value: Any?) { checked = value }
        }
        nm2(vm, row, 2).g(true)
        fourMinutesPass()
        // Noise can arrive after the clock moves, so this polls the counter instead of reading it
        // once.
        until("noise") { server.state.noiseEvents.get() > 0 }
    }
}
