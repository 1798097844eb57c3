package unnamed

import android.os.Looper
import java.time.Duration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer

/** The people screens on the app's screens, from the start. */
@RunWith(RobolectricTestRunner::class)
class PeopleScreenTest {
    private lateinit var server: ElvaServer
    private val password = "Correct-Horse-9"

    @Before
    fun setUp() {
        server = startTestServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    // The clock moves with the wait, so that the search field's 800 ms debounce runs out.
    private fun waitFor(text: String) = ScreenTests.waitFor(text, 50)

    /** Alice finds bob on the add-friend route, sends him a request from the result row, then blocks and unblocks him on his profile. */
    @Test
    fun addFriendSearchesAndSendsARequest() {
        val bob = ElvaDexSession(RuntimeEnvironment.getApplication())
        for (i in 0 until 200) {
            if (bob.uiState.value !is ElvaDexUiState.Loading) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        runBlocking { bob.registerAccount("bob", password, password, "") }
        assertNotNull(server.state.users.findByName("bob"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.registerAndSignIn("alice", password)
        // The first-run tour comes up once the clock moves; it is skipped before the search.
        ComposeFinder.click(waitFor("Skip"))

        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor("Add friend"))
        waitFor("Who are you looking for?")
        ComposeFinder.type("Who are you looking for?", "bo")
        waitFor("Results for \"bo\": 1")
        assertNotNull(ComposeFinder.find("bob"))
        val bobId = server.state.users.findByName("bob").id
        assertEquals(0, server.state.people.unreadCount(bobId))
        ComposeFinder.click("Add")
        waitFor("Request sent")
        // The request reached the server: it left bob a friend-request notification.
        assertEquals(1, server.state.people.unreadCount(bobId))

        // The row opens bob's profile, where alice blocks him (through the dialog) and unblocks him.
        val aliceId = server.state.users.findByName("alice").id
        ComposeFinder.click("bob")
        ComposeFinder.click(waitFor("Block"))
        waitFor("Block bob?")
        // The dialog's confirm stands before the profile's own chip.
        ComposeFinder.click("Block")
        ComposeFinder.click(waitFor("Engeli Kaldır"))
        ScreenTests.until("bob unblocked") { !server.state.people.hasBlocked(aliceId, bobId) }
        waitFor("Block")
        activity.pause().stop().destroy()
    }

    /** On the sign-in form (the signed-out screen), signs [name] in. */
    private fun signIn(name: String) {
        waitFor("Giriş Yap")
        ComposeFinder.type("Kullanıcı Adı", name)
        ComposeFinder.type("Şifre", password)
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Giriş yap")
    }

    /** Signed in on the screens: sends alice a request from the add-friend list (no result of an account before shows there), then signs out. */
    private fun requestAliceAndSignOut(activity: ActivityController<MainActivity>) {
        ComposeFinder.click(waitFor("Open menu"))
        ComposeFinder.click(waitFor("Add friend"))
        waitFor("Who are you looking for?")
        assertNull(ComposeFinder.find("Request sent"))
        ComposeFinder.type("Who are you looking for?", "alice")
        waitFor("Results for \"alice\": 1")
        assertTrue(ComposeFinder.click("Add"))
        waitFor("Request sent")
        // What the profile's logout row does (ChatActionTask 16).
        activity.get().getViewModel().logout()
    }

    /** Bob and carol each ask alice from the add-friend list: her bell counts both right after sign-in, and in its panel she accepts bob and rejects carol, after which it lists nothing unread; only bob joins her chat list. */
    @Test
    fun theBellsPanelAnswersFriendRequests() {
        for (name in listOf("alice", "bob", "carol")) {
            ScreenTests.asNewAccount(name, password) {}
        }
        val aliceId = server.state.users.findByName("alice").id
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("bob", password)
        ComposeFinder.click(waitFor("Skip"))
        requestAliceAndSignOut(activity)
        signIn("carol")
        requestAliceAndSignOut(activity)
        signIn("alice")
        ScreenTests.until("the bell counts 2") { ComposeFinder.texts().contains("2") }
        ComposeFinder.click("Notifications")
        ScreenTests.waitFor("Arkadaşlık isteği — carol")
        // The requests stand in the order they came: bob's Accept first, then carol's Reject.
        ScreenTests.waitFor("carol")
        ComposeFinder.click("Accept")
        ScreenTests.until("bob's answered") { server.state.people.areFriends(aliceId, server.state.users.findByName("bob").id) }
        ScreenTests.until("bob's row gone") { ComposeFinder.texts().count { it == "Accept" } == 1 }
        ComposeFinder.click("Reject")
        // Answered on the server: alice's requests reload empty, and carol is no friend.
        ScreenTests.until("carol's answered") { activity.get().getViewModel().notificationManager.friendRequests.value.isEmpty() }
        ScreenTests.until("carol's row gone") { ComposeFinder.find("Reject") == null }
        // Both are read now: the panel lists no unread notification.
        ScreenTests.waitFor("Yeni bildirim yok")
        assertFalse(server.state.people.areFriends(aliceId, server.state.users.findByName("carol").id))
        // A tap on the panel closes it: the chat list offers bob, not carol.
        ComposeFinder.click("Bildirimler")
        ScreenTests.waitFor("New chat")
        assertTrue(ComposeFinder.texts().contains("bob"))
        assertFalse(ComposeFinder.texts().contains("carol"))
        activity.pause().stop().destroy()
    }

    /** Alice and bob are friends with no chat yet: the chat list shows bob under its new chats, and his row opens the chat, whose message reaches him. */
    @Test
    fun aNewFriendsRowStartsTheDirectChat() {
        ScreenTests.asNewAccount("alice", password) {}
        val aliceId = server.state.users.findByName("alice").id
        ScreenTests.asNewAccount("bob", password) {
            suspendCoroutineUninterceptedOrReturn<Any?> { MessageApi.sendFriendRequest(aliceId, it) }
        }
        val bobId = server.state.users.findByName("bob").id
        ScreenTests.asAccount("alice", password, false) { ElvaDexApi.respondFriendRequest(ElvaDexApi.getFriendRequests().first.single().id, true) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "New chat")
        ComposeFinder.click("bob")
        val vm = activity.get().getViewModel()
        ScreenTests.until("chat open") { vm.chatController.currentChat()?.peer?.peerId == bobId && vm.chatController.opened.value }
        ComposeFinder.type("Write an encrypted message…", "merhaba bob")
        ScreenTests.until("send on") { ComposeFinder.find("Send")!!.parent().onClick != null }
        ComposeFinder.click("Send")
        ScreenTests.until("sent to bob") { server.messages().between(aliceId, bobId).size == 1 }
        activity.pause().stop().destroy()
    }
}
