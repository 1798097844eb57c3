package unnamed

import android.app.Activity
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** What the screen tests share: waiting for a text on the app's screens, and the account forms. */
object ScreenTests {
    /**
     * Destroys the activities that earlier tests left alive (a screen test that fails never reaches
     * its own destroy): their screens would stay among the finder's hosts, ahead of this test's, and
     * their view models would go on running.
     */
    fun closeEarlierActivities() {
        for (host in ComposeContainer.hosts()) {
            val activity = host.context as? Activity ?: continue
            if (activity.application !== RuntimeEnvironment.getApplication()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity)
            }
        }
    }

    /** Runs the main looper (moving its clock by [stepMillis] each round, if any) until [text] shows. */
    fun waitFor(text: String, stepMillis: Long = 0): UiNode {
        for (i in 0 until 200) {
            if (stepMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
            else shadowOf(Looper.getMainLooper()).idle()
            ComposeFinder.find(text)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("'$text' not on screen:\n" + ComposeFinder.dump())
    }

    /** Runs the main looper until [done]; fails with [what]. */
    fun until(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError(what)
    }

    /** The app goes to the background past the 30 s lock timeout and comes back locked; [password] unlocks it. */
    fun lockAndUnlock(activity: ActivityController<*>, password: String) {
        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        activity.start().resume()
        waitFor("Locked")
        ComposeFinder.type("Şifre", password)
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Kilidi aç")
    }

    /** A registered account, signed in on a session of its own while [block] runs. */
    fun <T> asNewAccount(name: String, password: String, block: suspend () -> T): T = asAccount(name, password, true, block)

    /** [name] (registered first if [register]) signed in on a session of its own while [block] runs. */
    fun <T> asAccount(name: String, password: String, register: Boolean, block: suspend () -> T): T {
        val session = ElvaDexSession(RuntimeEnvironment.getApplication())
        until("bootstrap") { session.uiState.value !is ElvaDexUiState.Loading }
        return runBlocking {
            if (register) session.registerAccount(name, password, password, "")
            session.login(name, password)
            try { block() } finally { session.logout() }
        }
    }

    /** On the sign-in form (from the register form through its link), signs [name] in; [home] then shows. */
    fun signInOnForm(name: String, password: String, home: String = "No chats") {
        waitFor("Hesap Oluştur")
        ComposeFinder.click("Giriş yap")
        fillSignIn(name, password)
        waitFor(home)
    }

    /** Registers [name] on the register form, then signs in on the sign-in form it leads to: home shows. */
    fun registerAndSignIn(name: String, password: String) {
        waitFor("Hesap Oluştur")
        ComposeFinder.type("Kullanıcı Adı", name)
        ComposeFinder.type("Şifre", password)
        ComposeFinder.type("Şifreyi Onayla", password)
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Hesap oluştur")
        fillSignIn(name, password)
        waitFor("No chats")
    }

    private fun fillSignIn(name: String, password: String) {
        waitFor("Giriş Yap")
        ComposeFinder.type("Kullanıcı Adı", name)
        ComposeFinder.type("Şifre", password)
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Giriş yap")
    }
}
