package unnamed

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer

/**
 * The verify route (issue 10, job 21) as the shell's graph hosts it, over AppViewModel: the chat's
 * top bar opens it for the open direct chat, which no drawer entry reaches.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyScreenTest {
    private lateinit var server: ElvaServer
    private lateinit var vm: AppViewModel
    private val password = "Correct-Horse-9"
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = ElvaServer().start(0)
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit()
        HttpClient.setServerUrl(server.baseUrl())
        ElvaDexApi.sessionToken = null
        vm = AppViewModel(app)
        waitUntil { vm.appContainer.uiState.value !is ElvaDexUiState.Loading }
    }

    @After
    fun tearDown() {
        vm.clear()
        vm.preferenceStore?.disconnect()
        server.stop()
    }

    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(30)
        }
        throw AssertionError("timed out; error line: " + vm.chatController.error.value + "\n" + ComposeFinder.dump())
    }

    private fun signIn(name: String) = runBlocking {
        if (vm.appContainer.uiState.value is ElvaDexUiState.Unlocked) vm.appContainer.logout()
        vm.appContainer.login(name, password)
    }

    /** Alice and bob become friends (request, accept); alice is signed in after. */
    private fun friends() {
        runBlocking { for (name in listOf("alice", "bob")) vm.appContainer.registerAccount(name, password, password, "") }
        signIn("alice")
        vm.openUserProfile("bob")
        waitUntil { vm.getSession() != null }
        ChatActionTask(vm, 19).invoke()
        waitUntil { vm.getSession().requestSent }
        signIn("bob")
        vm.loadFriendRequests()
        waitUntil { vm.notificationManager.friendRequests.value.isNotEmpty() }
        vm.respondFriendRequest(vm.notificationManager.friendRequests.value.single().id, true)
        waitUntil { vm.notificationManager.friends.value.isNotEmpty() }
        signIn("alice")
    }

    @Test
    fun verifyShowsThePairsSafetyNumberAndMarkingStoresTheTrust() {
        friends()
        val bobId = server.state.users.findByName("bob").id
        vm.openPeer(Peer(bobId, "bob", "none", "", null, null, null, null))
        waitUntil { vm.chatController.currentChat()?.peer?.peerId == bobId && vm.chatController.opened.value }

        val graph = NavGraphSetup(vm, null, null, app, null, null, null, null, null, null)
        val host = ComposeContainer(app)
        host.setContent(SectionContent(1, true, { c: Any?, changed: Any? -> RouteScreen(graph, "verify").invoke(null, c, changed) }))
        host.recomposeNow()

        // The code both sides compute from the keys the server holds for them.
        val alice = server.state.users.findByName("alice").keys
        val bob = server.state.users.findByName("bob").keys
        val expected = SafetyNumbers.computePairSafety(
            SafetyNumbers.deriveKeyFromStrings(alice["public_key_x25519"], alice["public_key_mlkem"]),
            SafetyNumbers.deriveKeyFromStrings(bob["public_key_x25519"], bob["public_key_mlkem"]),
        )
        assertNotNull(ComposeFinder.find(expected.numeric))
        assertNotNull(ComposeFinder.find(expected.text))
        assertNotNull(ComposeFinder.find("Not verified yet"))

        val fingerprint = vm.chatController.currentChat()!!.fingerprint!!
        ComposeFinder.click("Mark verified")
        waitUntil { ComposeFinder.find("Marked verified") != null }
        assertTrue(PreferencesStore(app, 1).isVerified(bobId, fingerprint))
        assertTrue(vm.isVerified())

        ComposeFinder.click("Unmark")
        waitUntil { ComposeFinder.find("Not verified yet") != null }
        assertFalse(PreferencesStore(app, 1).isVerified(bobId, fingerprint))
    }
}
