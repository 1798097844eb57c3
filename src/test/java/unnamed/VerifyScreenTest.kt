/*
 * Runs two screen tests against a local test server: a helper has bob register both accounts and
 * message alice, after which alice signs in on the activity and opens his chat. The first test
 * recomputes the pair's safety number from the keys the server stores and toggles verification,
 * checking the trust store each way. The second plants another trusted value for bob, so his chat
 * opens as changed and refuses sends until his key is marked verified. The static session token is
 * cleared before and after each test and between bob's and alice's sessions.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ElvaServer
import unnamed.ScreenTests.until
import unnamed.ScreenTests.waitFor

/**
 * The verify route from the start: the open direct chat's title (ViewModelNavAction 4)
 * shows the pair's safety number, and its card marks the peer verified in the trust store.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyScreenTest {
    private lateinit var server: ElvaServer
    private val password = "Correct-Horse-9"
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startTestServer()
        // Written before any view model or activity is built, so that both reach this test server.
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit()
        ElvaDexApi.sessionToken = null
    }

    @After
    fun tearDown() {
        ElvaDexApi.sessionToken = null
        server.stop()
    }

    /** Bob writes to alice through the view model (its send button's task), then signs out. */
    private fun bobWritesToAlice() {
        val vm = AppViewModel(app)
        // Registration starts only after the bootstrap state has left Loading.
        until("bootstrap") { vm.appContainer.uiState.value !is ElvaDexUiState.Loading }
        runBlocking {
            for (name in listOf("alice", "bob")) vm.appContainer.registerAccount(name, password, password, "")
            vm.appContainer.login("bob", password)
        }
        val aliceId = server.state.users.findByName("alice").id
        // The peer is matched by alice's server id; its other fields are left empty or null.
        vm.openPeer(Peer(aliceId, "alice", "none", "", null, null, null, null))
        until("chat open") { vm.chatController.currentChat()?.peer?.peerId == aliceId && vm.chatController.opened.value }
        vm.chatController.inputField.value = "selam alice"
        ChatActionTask(vm, 5.toByte()).invoke()
        // Matching text alone is not enough: the message must also carry an id above zero.
        until("sent") { vm.chatController.currentChat()!!.messages.any { it.text == "selam alice" && it.id > 0 } }
        // Bob's session ends and his view model is cleared, so the activity built next starts for
        // alice with no token left over.
        runBlocking { vm.appContainer.logout() }
        vm.clear()
        ElvaDexApi.sessionToken = null
    }

    @Test
    fun theChatTitleShowsThePairsSafetyNumberAndMarkingStoresTheTrust() {
        bobWritesToAlice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "bob")
        ComposeFinder.click("bob")
        val vm = activity.get().getViewModel()
        val bobId = server.state.users.findByName("bob").id
        // The chat counts as open only when its peer is bob and the controller's opened flag is
        // set.
        until("chat open") { vm.chatController.currentChat()?.peer?.peerId == bobId && vm.chatController.opened.value }
        waitFor("bob ›")
        ComposeFinder.click("bob ›")
        waitFor("Safety number")

        // The code both sides compute from the keys the server holds for them.
        val alice = server.state.users.findByName("alice").keys
        val bob = server.state.users.findByName("bob").keys
        // Each user's key comes from their X25519 and ML-KEM public key strings; only the numeric
        // form of the pair's number is looked for on screen.
        val expected = SafetyNumbers.computePairSafety(
            SafetyNumbers.deriveKeyFromStrings(alice["public_key_x25519"], alice["public_key_mlkem"]),
            SafetyNumbers.deriveKeyFromStrings(bob["public_key_x25519"], bob["public_key_mlkem"]),
        )
        waitFor(expected.numeric)
        waitFor("Not verified yet")

        // Read from the open chat before marking, so both trust checks below look bob up under
        // this value.
        val fingerprint = vm.chatController.currentChat()!!.fingerprint!!
        ComposeFinder.click("Mark verified")
        waitFor("Marked verified")
        // A new store instance is built for each check, so the result comes from what was
        // persisted rather than from an object the screen holds.
        assertTrue(PreferencesStore(app, 1).isVerified(bobId, fingerprint))
        ComposeFinder.click("Unmark")
        waitFor("Not verified yet")
        assertFalse(PreferencesStore(app, 1).isVerified(bobId, fingerprint))
        activity.pause().stop().destroy()
    }

    /** Bob's changed key logs alice out once; then his chat opens with the Key changed card and refuses sends until she marks his key verified. */
    @Test
    fun aSeenKeyChangeOpensTheChatChangedUntilTheKeyIsVerified() {
        bobWritesToAlice()
        val bobId = server.state.users.findByName("bob").id
        // Putting a different trusted value for bob in the trust preferences before alice signs in
        // sets up the key change this test expects.
        app.getSharedPreferences("elvadex_trust", 0).edit().putString(PreferencesStore.trustedKey(bobId), ":an-older-key:-").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "bob")
        ComposeFinder.click("bob")
        waitFor("Keys of bob changed. You were logged out.")
        // The sign-in form after the logout is filled in by its Turkish field labels.
        ComposeFinder.type("Kullanıcı Adı", "alice")
        ComposeFinder.type("Şifre", password)
        ComposeFinder.click(waitFor("Giriş yap"))
        waitFor("Chats")
        waitFor("bob")
        ComposeFinder.click("bob")
        waitFor("Key changed")
        ComposeFinder.type("Write an encrypted message…", "merhaba bob")
        val vm = activity.get().getViewModel()
        // Sending is driven through the view model, since the Send button has no click handler
        // while the key is changed, as the assertion below confirms.
        ActionRunner(vm, 10).getValue()
        waitFor("Contact's key changed. Verify it first.")
        assertNull(ComposeFinder.find("Send")!!.parent().onClick)

        // Marked verified, the key holds when the chat opens again.
        ComposeFinder.click("bob ›")
        ComposeFinder.click(waitFor("Mark verified"))
        waitFor("Marked verified")
        // Back is pressed twice, the second once it shows again, to return from the card through
        // the chat to the list.
        ComposeFinder.click("Back")
        ComposeFinder.click(waitFor("Back"))
        waitFor("Chats")
        ComposeFinder.click("bob")
        until("chat open") { vm.chatController.opened.value }
        // With the key marked verified the card is gone, and the text typed earlier is what Send
        // now delivers.
        assertNull(ComposeFinder.find("Key changed"))
        ComposeFinder.click("Send")
        until("sent") { vm.chatController.currentChat()!!.messages.any { it.text == "merhaba bob" && it.id > 0 } }
        activity.pause().stop().destroy()
    }
}
