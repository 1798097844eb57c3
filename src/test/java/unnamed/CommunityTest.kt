/*
 * Exercises communities end to end: each test starts a local server, launches MainActivity under
 * Robolectric and drives its AppViewModel, then checks both the view model's flows and the
 * server's stored state. View model calls return Jobs, and settle waits for them by idling the
 * main looper between checks, so work posted there gets to run. Tests move between accounts with
 * signIn, which waits for the realtime connection before going on. communityWith leaves the last
 * joiner signed in, so each test's next open runs as that account.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.elvadex.app.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer

/** Communities through the app's view model, from MainActivity's start, against the local server. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    private lateinit var server: ElvaServer
    private lateinit var vm: AppViewModel
    private lateinit var activity: ActivityController<MainActivity>
    /**
     * Shared by every account, so the helpers need only names; registerAccount gets it twice.
     */
    private val password = "Correct-Horse-9"

    @Before
    fun setUp() {
        server = startTestServer()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        vm = activity.get().getViewModel()
        // Tests start only once the bootstrap has left Loading.
        waitUntil { vm.appContainer.uiState.value !is ElvaDexUiState.Loading }
    }

    @After
    fun tearDown() {
        // The activity goes through its full teardown before the server it talks to stops.
        activity.pause().stop().destroy()
        server.stop()
    }

    private fun waitUntil(done: () -> Boolean) {
        // 400 rounds of about 25 ms each give roughly ten seconds before the test fails.
        for (i in 0 until 400) {
            // Idling first runs what the code under test posted to the main thread before the
            // check reads its result.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        // The chat error line is put in the failure so a timeout shows why the awaited state never
        // came.
        throw AssertionError("timed out; error line: " + vm.chatController.error.value)
    }

    private fun settle(job: Job) = waitUntil { job.isCompleted }

    private fun register(vararg names: String) = names.forEach {
        runBlocking { vm.appContainer.registerAccount(it, password, password, "") }
    }

    private fun signIn(name: String) {
        runBlocking {
            // Logging out first lets the same helper switch from one account to the next.
            vm.appContainer.logout()
            vm.appContainer.login(name, password)
        }
        // The sign-in's realtime connect finishes before anything else, so a late answer for the
        // previous account cannot sign this one out.
        waitUntil { vm.messagingRepository.socketHolder.connected.getValue() == true }
        // Clears any earlier error, so later checks on the error line see only the step under
        // test.
        vm.chatController.showError(null)
    }

    private fun open(id: Long): CommunityData {
        settle(vm.openCommunity(id))
        // The !! fails the test here if the community did not open.
        return vm.chatController.currentCommunity()!!
    }

    private fun send(text: String) {
        vm.chatController.inputField.value = text
        // Nothing waits for the send; callers wait on the chat or the server.
        vm.sendCommunityMessage()
    }

    /** The member ids a stored message's content key is sealed for. */
    private fun sealedFor(message: Map<String, Any?>): Set<Long> =
        JSONObject(message["encrypted_keys_json"] as String).keys().asSequence().map { it.toLong() }.toSet()

    /** Alice's new community, which the other names join; its id. */
    private fun communityWith(vararg joiners: String): Long {
        signIn("alice")
        settle(vm.createCommunity("Gardeners", "Seeds and soil"))
        // single() also checks that alice owns exactly one community at this point.
        val id = vm.communities.mine.value.single().id
        joiners.forEach {
            signIn(it)
            settle(vm.joinCommunity(id))
        }
        // The last name in joiners is left signed in, or alice when there are none.
        return id
    }

    @Test
    fun createListBrowseJoinAndLeave() {
        register("alice", "bob")
        signIn("alice")
        settle(vm.createCommunity("Gardeners", "Seeds and soil"))
        val created = vm.communities.mine.value.single()
        assertEquals("Gardeners", created.name)
        assertTrue(created.isOwner && created.isAdmin)

        signIn("bob")
        settle(vm.loadCommunities())
        assertTrue(vm.communities.mine.value.isEmpty())
        settle(vm.toggleBrowseCommunities())
        assertEquals(listOf(created.id), vm.communities.browse.value.map { it.id })
        settle(vm.joinCommunity(created.id))
        // Two members after the join: alice as creator and bob.
        assertEquals(2, vm.communities.mine.value.single().memberCount)
        assertTrue(vm.communities.browse.value.isEmpty())
        // The account's counters count the communities and groups it belongs to.
        val counts = runBlocking { ElvaDexApi.createGroup("Team", emptyList()); ElvaDexApi.getMe().second }
        assertEquals(listOf(1, 1), listOf(counts.communities, counts.groups))

        // After leaving, the community moves from mine back to browse.
        settle(vm.leaveCommunity(created.id))
        assertTrue(vm.communities.mine.value.isEmpty())
        assertEquals(listOf(created.id), vm.communities.browse.value.map { it.id })
    }

    @Test
    fun aMemberSendsLiveAndAnotherReadsItDecrypted() {
        register("alice", "bob", "carol")
        val id = communityWith("bob")
        // Opened as bob, the account communityWith left signed in.
        open(id)
        // The realtime session as the app opens it at a signed-in start (StartupTask).
        val bobId = server.state.users.findByName("bob").id
        waitUntil { server.realtime().joinedUsers().contains(bobId) }
        send("hello gardeners")
        waitUntil { vm.chatController.currentCommunity()!!.messages.any { it.text == "hello gardeners" } }
        // A completed send clears the input field.
        assertEquals("", vm.chatController.inputText())

        signIn("alice")
        val read = open(id).messages.single()
        assertEquals("hello gardeners", read.text)
        assertEquals("bob", read.senderName)
        assertFalse(read.mine)

        // A member who joins later was not among those the post was sealed for: it shows as failed.
        signIn("carol")
        settle(vm.joinCommunity(id))
        // Carol cannot open the content key of the earlier post, so it comes back marked failed
        // rather than with text.
        assertTrue(open(id).messages.single().failed)
    }

    @Test
    fun settingsAdminsOnlyAndMakeAdmin() {
        register("alice", "bob", "carol")
        // communityWith leaves carol signed in, so this open runs as her.
        val id = communityWith("bob", "carol")
        // Carol is no admin: the server refuses her settings.
        open(id)
        settle(vm.updateCommunitySettings("Mine", "", false))
        assertNotNull(vm.communities.error.value)

        signIn("alice")
        open(id)
        // The last argument turns on admin-only chat, which the next line reads back as
        // onlyAdminChat.
        settle(vm.updateCommunitySettings("Gardeners", "Admins write", true))
        assertTrue(vm.chatController.currentCommunity()!!.community.onlyAdminChat)
        val bobId = server.state.users.findByName("bob").id
        settle(vm.makeCommunityAdmin(bobId))
        assertTrue(vm.chatController.currentCommunity()!!.members.single { it.id == bobId }.isAdmin)

        signIn("carol")
        assertEquals("Admins write", open(id).community.description)
        send("can I?")
        // The app refuses the send itself; the empty store below confirms that nothing reached the
        // server.
        assertEquals("Bu toplulukta sadece yöneticiler mesaj gönderebilir.", vm.chatController.error.value)
        assertTrue(server.communities.storedMessages(id).isEmpty())

        signIn("bob")
        open(id)
        send("admins speaking")
        // Bob, now an admin, can still post in the admin-only community.
        waitUntil { server.communities.storedMessages(id).size == 1 }
    }

    @Test
    fun removingAMemberSealsTheNextMessageWithoutThem() {
        register("alice", "bob", "carol")
        val id = communityWith("bob", "carol")
        // The ids are in alice, bob, carol order, so ids[2] is carol and take(2) is alice and bob.
        val ids = listOf("alice", "bob", "carol").map { server.state.users.findByName(it).id }
        signIn("alice")
        open(id)
        send("first")
        waitUntil { server.communities.storedMessages(id).size == 1 }
        assertEquals(ids.toSet(), sealedFor(server.communities.storedMessages(id)[0]))

        settle(vm.removeCommunityMember(ids[2]))
        // The member list is compared as a list, so its order must also be alice then bob.
        assertEquals(ids.take(2), vm.chatController.currentCommunity()!!.members.map { it.id })
        send("second")
        waitUntil { server.communities.storedMessages(id).size == 2 }
        // The second message's key is sealed for two members only: {alice, bob}.
        assertEquals(ids.take(2).toSet(), sealedFor(server.communities.storedMessages(id)[1]))

        // Carol is out: the community no longer opens for her.
        signIn("carol")
        settle(vm.openCommunity(id))
        assertNull(vm.chatController.currentCommunity())
        // The open that fails leaves no current community and sets the error line.
        assertNotNull(vm.chatController.error.value)
    }
}
