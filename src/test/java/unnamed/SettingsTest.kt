/*
 * Checks that the app-lock state after time in the background follows the lock_timeout and
 * app_lock preferences. The test starts MainActivity and waits for the bootstrap. It then
 * registers and signs alice in through the app's session. Finally it repeatedly sends the activity
 * to the background, advances the looper clock and reads appLockState when the activity comes
 * back.
 */
package unnamed

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.server.ElvaServer
import java.time.Duration

/** Settings that take effect: the lock timeout and app lock. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: ElvaServer

    @Before
    fun setUp() {
        server = startTestServer()
        RuntimeEnvironment.getApplication().getSharedPreferences("elvadex_settings", 0).edit()
            .putString("base_url", server.baseUrl()).commit()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theLockTimeoutAndAppLockDecideWhetherTheAppLocksInTheBackground() {
        val biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // The device reports that it can authenticate with biometrics before the activity starts.
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val session = activity.get().getViewModel().appContainer
        // The app's own start-up bootstrap opens the server session the forms then use, as on screen.
        ScreenTests.until("bootstrap") { session.uiState.value !is ElvaDexUiState.Loading }
        val password = "Correct-Horse-9"
        runBlocking {
            session.registerAccount("alice", password, password, "")
            session.login("alice", password)
        }
        assertTrue(session.uiState.value is ElvaDexUiState.Unlocked)
        val settings = activity.get().getSharedPreferences("elvadex_settings", 0)
        // Stops the activity, moves the main looper's clock by the given seconds, brings the
        // activity back, runs pending work and reads whether the app is locked.
        fun backgroundFor(seconds: Long): Boolean {
            activity.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
            activity.restart().resume()
            shadowOf(Looper.getMainLooper()).idle()
            return session.appLockState.getValue() as Boolean
        }

        // Each step before the last must come back unlocked, so that the next step starts from an
        // unlocked app; that is why the step that locks goes last. Here 31 s away stays under the
        // 120 s limit.
        settings.edit().putInt("lock_timeout", 120).commit()
        assertFalse("31 s is within a 2-minute timeout", backgroundFor(31))
        settings.edit().putBoolean("app_lock", false).commit()
        // 121 s passes the 120 s timeout, so only the app_lock switch keeps the app unlocked.
        assertFalse("app lock off never locks", backgroundFor(121))
        settings.edit().putBoolean("app_lock", true).commit()
        assertTrue(backgroundFor(121))
        activity.pause().stop().destroy()
    }
}
