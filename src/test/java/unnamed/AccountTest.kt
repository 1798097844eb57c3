/*
 * Exercises ElvaDexSession directly, without screens, through the whole account lifecycle against
 * the test server. Two sessions built on the same application share its stored vault, so the
 * second one acts as an app restart.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ElvaServer

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: ElvaServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = startTestServer()
        app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun registerLoginLockUnlockLogoutAndDelete() = runBlocking {
        val session = ElvaDexSession(app)
        // The session fetches the bootstrap at start, as the app does before the form shows.
        withTimeout(10_000) { while (session.uiState.value is ElvaDexUiState.Loading) delay(20) }
        val password = "Correct-Horse-9"
        session.registerAccount("alice", password, password, "")
        assertNull(session.errorMessage.value)
        // Registering the same name again sets errorMessage; the null after the first call is how
        // a successful registration shows.
        session.registerAccount("alice", password, password, "")
        assertNotNull("a taken name is refused", session.errorMessage.value)

        session.login("alice", "wrong-password-1")
        assertNotNull(session.errorMessage.value)
        session.login("alice", password)
        assertTrue(session.uiState.value is ElvaDexUiState.Unlocked)
        // Public keys are available only while the vault is unlocked; lockVault below makes
        // getPublicKeys return null.
        assertNotNull(session.getPublicKeys())

        // A new start finds the stored vault locked; the password opens it again.
        val restarted = ElvaDexSession(app)
        withTimeout(10_000) { while (restarted.uiState.value is ElvaDexUiState.Loading) delay(20) }
        assertTrue(restarted.uiState.value is ElvaDexUiState.LockedState)
        assertTrue(!restarted.unlockWithPassword("wrong-password-1"))
        assertTrue(restarted.unlockWithPassword(password))
        assertTrue(restarted.uiState.value is ElvaDexUiState.Unlocked)

        session.lockVault()
        assertTrue(session.getPublicKeys() == null)

        session.login("alice", password)
        // logoutAllSessions ends the unlocked state, so the next step logs in again before
        // deleting.
        session.logoutAllSessions()
        assertTrue(session.uiState.value !is ElvaDexUiState.Unlocked)

        session.login("alice", password)
        // deleteAccount returns a non-null value when the password is wrong and null once the
        // account is deleted; the login after that does not unlock because the account is gone.
        assertTrue(session.deleteAccount("wrong-password-1") != null)
        assertNull(session.deleteAccount(password))
        session.login("alice", password)
        assertTrue(session.uiState.value !is ElvaDexUiState.Unlocked)
    }
}
