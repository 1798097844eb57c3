package unnamed

import android.os.Looper
import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer

/** The signed-in shell (issue 4) on the app's screens, from the start. */
@RunWith(RobolectricTestRunner::class)
class ShellScreenTest {
    private lateinit var server: ElvaServer

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = ElvaServer().start(0)
        HttpClient.setServerUrl(server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun waitFor(text: String): UiNode {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            ComposeFinder.find(text)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("'$text' not on screen:\n" + ComposeFinder.dump())
    }

    /** Signed in, the shell shows the home route, a drawer entry opens its route, and back returns. */
    @Test
    fun signedInShellOpensADrawerEntrysRoute() {
        val password = "Correct-Horse-9"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Hesap Oluştur")
        ComposeFinder.type("Kullanıcı Adı", "alice")
        ComposeFinder.type("Şifre", password)
        ComposeFinder.type("Şifreyi Onayla", password)
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Hesap oluştur")
        waitFor("Giriş Yap")
        ComposeFinder.type("Kullanıcı Adı", "alice")
        ComposeFinder.type("Şifre", password)
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Giriş yap")
        waitFor("No chats")

        ComposeFinder.click("Open menu")
        waitFor("› Home")
        ComposeFinder.click("Groups")
        waitFor("No groups")
        ComposeFinder.click("Open menu")
        assertNotNull(waitFor("› Groups"))
        ComposeFinder.click("Close menu")
        activity.get().onBackPressed()
        waitFor("No chats")
        activity.pause().stop().destroy()
    }
}
