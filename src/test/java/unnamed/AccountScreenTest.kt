/*
 * Runs the account flows through MainActivity's Compose screens under Robolectric, with a fresh
 * test server for each test. Screens are found and driven by their visible texts through
 * ComposeFinder, and each wait idles the main looper between checks so that queued UI work runs.
 * The biometric shadow reports device authentication as available, so the app may lock itself, and
 * after a restart it opens the device's prompt.
 */
package unnamed

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.server.ElvaServer
import unnamed.ScreenTests.waitFor

/** The account jobs as the user does them: on the app's screens, from the start. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    private lateinit var server: ElvaServer

    @Before
    fun setUp() {
        server = startTestServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms between tries, which is
     * about 10 s of wall time; on timeout it fails with ComposeFinder's dump of the screen as the
     * message.
     */
    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError(ComposeFinder.dump())
    }

    @Test
    fun registerSignInThenLockAfterTimeoutAndUnlockWithThePassword() {
        val password = "Correct-Horse-9"
        // Device authentication is available, so the app may lock itself in the background.
        val biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(true)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Hesap Oluştur")
        ComposeFinder.type("Kullanıcı Adı", "alice")
        ComposeFinder.type("Şifre", password)
        ComposeFinder.type("Şifreyi Onayla", password)
        // Idling here lets the typed fields reach the screen before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Hesap oluştur")
        waitFor("Giriş Yap")

        ComposeFinder.type("Kullanıcı Adı", "alice")
        ComposeFinder.type("Şifre", "wrong-password-1")
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Giriş yap")
        // A wrong password keeps the form up with this error; the second try types only the
        // password, and the username field is not typed again.
        waitFor("Wrong username or password.")
        ComposeFinder.type("Şifre", password)
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Giriş yap")
        // Success is judged by the container's state becoming LoggedInState, not by any text on
        // the screen.
        val session = activity.get().getViewModel().appContainer
        waitUntil { session.state.value is LoggedInState }

        ScreenTests.lockAndUnlock(activity, password)
        // The same 200 × 50 ms loop as waitUntil, but it breaks out instead of failing, so the
        // assertion after it shows the dump if the lock screen stays up.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ComposeFinder.find("Locked") == null) break
            Thread.sleep(50)
        }
        assertTrue(ComposeFinder.dump(), ComposeFinder.find("Locked") == null)
        // Unlocked, the signed-in shell shows its home route.
        assertNotNull(waitFor("No chats"))
        activity.pause().stop().destroy()
    }

    /** With device authentication, a restart finds the account locked and the device's prompt open; its success opens the stored vault. */
    @Test
    fun aRestartUnlocksThroughTheDevicesPrompt() {
        val biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(true)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.registerAndSignIn("alice", "Correct-Horse-9")
        // Destroying the first activity acts as a restart: the next one starts with the account
        // stored and, because authentication is available, locked.
        first.pause().stop().destroy()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Locked")
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertNotNull(waitFor("No chats"))
        activity.pause().stop().destroy()
    }
}
