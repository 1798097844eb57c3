/*
 * Drives the people features through one AppViewModel against a test server started for each test:
 * search, friend requests, blocks, profile pictures, notifications, invite codes and a sign-out
 * race. Each test registers accounts, switches between them with signIn, and triggers a view model
 * call or a ChatActionTask. It then polls with waitUntil until the view model or the server state
 * shows the outcome. The base URL goes into preferences before the view model is built, and the
 * view model is cleared before the server stops.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer

/** The people jobs (search, friends, profiles and blocks, notifications, invite codes) through AppViewModel. */
@RunWith(RobolectricTestRunner::class)
class PeopleTest {
    private lateinit var server: ElvaServer
    private lateinit var vm: AppViewModel
    private val password = "Correct-Horse-9"

    @Before
    fun setUp() {
        server = startTestServer()
        val app = RuntimeEnvironment.getApplication()
        // commit() writes the test server's URL synchronously, so it is already stored when
        // AppViewModel is constructed on the next line.
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit()
        vm = AppViewModel(app)
        // Tests start only after the container has left its loading state.
        waitUntil { vm.appContainer.uiState.value !is ElvaDexUiState.Loading }
    }

    @After
    fun tearDown() {
        // The view model is cleared first, so its work stops before the server goes away.
        vm.clear()
        server.stop()
    }

    /**
     * Makes up to 300 polls. Each poll drains the main looper before checking, then sleeps 30 ms,
     * so the wait lasts at least about 9 s. On timeout it fails with the current error line to
     * show why.
     */
    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(30)
        }
        throw AssertionError("timed out; error line: " + vm.chatController.error.value)
    }

    /**
     * Always returns false, so inside a waitUntil condition after || it starts a reload on each
     * poll that fails and keeps the loop going.
     */
    private fun reloaded(load: () -> Unit): Boolean {
        load()
        return false
    }

    /** The error line carries the server's reason; other lists' background loads may write it too. */
    private fun waitForError(part: String) = waitUntil { vm.chatController.error.value?.contains(part) == true }

    /**
     * Registers the names one after another with the shared password and an empty invite code.
     */
    private fun register(vararg names: String) = runBlocking {
        for (name in names) vm.appContainer.registerAccount(name, password, password, "")
    }

    /**
     * Logs out any unlocked account first, so each call starts from the signed-out state, then
     * asserts that the login unlocked.
     */
    private fun signIn(name: String) {
        runBlocking {
            if (vm.appContainer.uiState.value is ElvaDexUiState.Unlocked) vm.appContainer.logout()
            vm.appContainer.login(name, password)
        }
        assertTrue(vm.appContainer.uiState.value is ElvaDexUiState.Unlocked)
    }

    /**
     * Clearing the open profile first makes the wait see the newly loaded profile and not the
     * previous one.
     */
    private fun profileOf(name: String): UserProfile {
        vm.openProfile.setValue(null)
        vm.openUserProfile(name)
        waitUntil { vm.getProfileOnScreen() != null }
        return vm.getProfileOnScreen()
    }

    private fun search(query: String): List<*> {
        vm.updateSearchQuery(query)
        // Waits until no search is running and the results hold a list, so the list returned
        // belongs to the finished query.
        waitUntil { !vm.isSearching() && vm.searchController.results.value is List<*> }
        return vm.searchController.results.value as List<*>
    }

    @Test
    fun searchSendAcceptAndBothListEachOther() {
        register("alice", "bob")
        signIn("alice")
        // The upper-case "BO" still finds bob, while a single character returns no one.
        assertEquals(listOf("bob"), search("BO").map { (it as Peer).username })
        assertTrue("one character searches nobody", search("b").isEmpty())

        profileOf("bob")
        // A stale CSRF ticket is refused as unauthenticated; the request step refreshes it and sends again.
        ElvaDexApi.csrfToken = "stale"
        ChatActionTask(vm, 19).invoke()
        waitUntil { vm.getProfileOnScreen().requestSent }
        // The refused stale ticket did not drop the session.
        assertTrue(vm.appContainer.uiState.value is ElvaDexUiState.Unlocked)

        signIn("bob")
        vm.loadFriendRequests()
        waitUntil { vm.notificationManager.friendRequests.value.isNotEmpty() }
        val request = vm.notificationManager.friendRequests.value.single()
        assertEquals("alice", request.from.username)
        vm.respondFriendRequest(request.id, true)
        waitUntil { vm.notificationManager.friends.value.isNotEmpty() }
        assertEquals("alice", vm.notificationManager.friends.value.single().username)
        // Accepting also empties bob's pending requests.
        waitUntil { vm.notificationManager.friendRequests.value.isEmpty() }

        signIn("alice")
        // The list is emptied before the reload, so the following wait proves the reload delivered
        // bob.
        vm.notificationManager.friends.value = emptyList()
        vm.loadFriends()
        waitUntil { vm.notificationManager.friends.value.isNotEmpty() }
        assertEquals("bob", vm.notificationManager.friends.value.single().username)
        assertTrue(profileOf("bob").isFriend)
    }

    @Test
    fun blockHidesTheBlockerDropsTheRequestAndUnblockRestores() {
        register("alice", "bob")
        signIn("bob")
        profileOf("alice")
        ChatActionTask(vm, 19).invoke()
        waitUntil { vm.getProfileOnScreen().requestSent }

        signIn("alice")
        profileOf("bob")
        ChatActionTask(vm, 20).invoke()
        waitUntil { vm.getProfileOnScreen().isBlocked }
        // Alice, the blocker, still finds bob in search, but bob cannot find her (next step).
        assertEquals("the blocker still finds whom she blocked", 1, search("bob").size)

        signIn("bob")
        assertTrue("search hides the blocker", search("alice").isEmpty())
        vm.openProfile.setValue(null)
        vm.openUserProfile("alice")
        waitForError("user not found")
        assertNull("the blocker's profile is not found", vm.getProfileOnScreen())
        // Clears the error line so a later waitForError cannot match this old message.
        vm.chatController.showError(null)

        signIn("alice")
        profileOf("bob")
        ChatActionTask(vm, 21).invoke()
        waitUntil { !vm.getProfileOnScreen().isBlocked }
        assertEquals(1, search("bob").size)

        signIn("bob")
        // The request that bob sent before the block is gone after the unblock.
        assertFalse("the block dropped bob's request", profileOf("alice").requestSent)
    }

    @Test
    fun ownPictureUploadsAndANonJpegIsRefused() {
        register("alice")
        signIn("alice")
        assertNull(profileOf("alice").profilePic)
        val id = server.state.users.findByName("alice").id
        // Four bytes that the test treats as a non-JPEG body. The server refuses them and stores
        // no picture.
        vm.uploadProfilePicture(byteArrayOf(0x47, 0x49, 0x46, 0x38))
        waitForError("JPEG")
        assertNull(server.state.people.picture(id))

        val key = id.toString()
        // The avatar revision is captured before upload, and its change marks the end of the
        // successful upload.
        val revision = AvatarComponents.revisions.get(key)
        val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 1, 2, 3)
        vm.uploadProfilePicture(jpeg)
        waitUntil { AvatarComponents.revisions.get(key) != revision }
        // The server keeps exactly the uploaded bytes.
        assertTrue(server.state.people.picture(id).contentEquals(jpeg))
        assertNotNull(profileOf("alice").profilePic)
    }

    @Test
    fun aFriendRequestIsANotificationWithTheUnreadBadgeUntilAnswered() {
        register("alice", "bob")
        signIn("bob")
        profileOf("alice")
        ChatActionTask(vm, 19).invoke()
        waitUntil { vm.getProfileOnScreen().requestSent }

        signIn("alice")
        vm.loadNotifications()
        waitUntil { vm.notificationManager.messages.value.isNotEmpty() }
        val item = vm.notificationManager.messages.value.single()
        assertEquals("friend_request", item.type)
        assertEquals("bob", item.fromUsername)
        // The unanswered request adds one to the unread count.
        assertEquals(1, vm.notificationManager.currentUiState().count)

        vm.loadFriendRequests()
        waitUntil { vm.notificationManager.friendRequests.value.isNotEmpty() }
        vm.respondFriendRequest(vm.notificationManager.friendRequests.value.single().id, false)
        // The realtime join loads both lists too; a load of its that began before the answer may
        // land after it, so each list is reloaded until it shows the answer.
        waitUntil { vm.notificationManager.friendRequests.value.isEmpty() || reloaded { vm.loadFriendRequests() } }
        waitUntil { vm.notificationManager.currentUiState().count == 0 || reloaded { vm.loadNotifications() } }
        // Rejecting the request adds no friend.
        assertTrue(vm.notificationManager.friends.value.isEmpty())
    }

    @Test
    fun inviteCodesStopAtThreeAndEachRegistersOnce() {
        register("alice")
        signIn("alice")
        // Each pass waits for the list to reach i codes, so three creations give exactly 1, 2 and
        // 3.
        for (i in 1..3) {
            ChatActionTask(vm, 15).invoke()
            waitUntil { (vm.inviteCodes.getValue() as List<*>).size == i }
        }
        ChatActionTask(vm, 15).invoke()
        waitForError("invite_limit")
        // The refused fourth request leaves the list at three.
        assertEquals(3, (vm.inviteCodes.getValue() as List<*>).size)

        val code = (vm.inviteCodes.getValue() as List<*>).first() as InviteCode
        runBlocking { vm.appContainer.logout() }
        runBlocking { vm.appContainer.registerAccount("carol", password, password, code.code) }
        assertNotNull(server.state.users.findByName("carol"))
        runBlocking { vm.appContainer.registerAccount("dave", password, password, code.code) }
        // A second registration with the same code fails, and the server marks the code as no
        // longer open.
        assertNull("a used code registers nobody", server.state.users.findByName("dave"))
        assertFalse(server.state.people.inviteOpen(code.code))
    }

    /** The profile's invite code load answered 401 after the sign-out reached the server ends no session of the next sign-in. */
    @Test
    fun aLoadAnsweredAfterTheSignOutLeavesTheNextSessionAlone() {
        register("alice", "bob")
        signIn("bob")
        // Bob's realtime session has joined, so that no join of his is still on its way.
        waitUntil { (vm.preferenceStore.roomJoined.value as Boolean) && vm.messagingRepository.sessionHolder.value != null }
        // ElvaDexSession.logout's steps, with the load between them: the server ends bob's session
        // first, so the load (started while bob is signed in) is answered 401 after the sign-out.
        runBlocking { ElvaDexApi.logout() }
        vm.loadInviteCodes()
        runBlocking { vm.appContainer.lockVault() }
        // The ticket is captured after the vault is locked, so any later change can only come from
        // the late 401 answer.
        val ticket = ElvaDexApi.csrfToken
        // The load's answer comes back on the main looper.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(ticket, ElvaDexApi.csrfToken)
        // signIn asserts Unlocked, so alice's session must survive the late answer.
        signIn("alice")
    }
}
