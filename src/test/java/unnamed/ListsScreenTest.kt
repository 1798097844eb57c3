package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ElvaServer
import unnamed.ScreenTests.until
import unnamed.ScreenTests.waitFor

/** The groups and communities routes' lists on the app's screens, from the start. */
@RunWith(RobolectricTestRunner::class)
class ListsScreenTest {
    private lateinit var server: ElvaServer
    private val password = "Correct-Horse-9"

    @Before
    fun setUp() {
        server = startTestServer()
        ElvaDexApi.sessionToken = null
    }

    @After
    fun tearDown() {
        ElvaDexApi.sessionToken = null
        server.stop()
    }

    /** Types text into the open group's composer and sends it: it comes back from the server and the composer empties. */
    private fun sendToGroup(vm: AppViewModel, text: String) {
        ComposeFinder.type("Write to the group…", text)
        until("send on") { ComposeFinder.find("Send")!!.parent().onClick != null }
        ComposeFinder.click("Send")
        until("echo") { vm.chatController.currentGroup()!!.messages.any { it.text == text && it.status == DeliveryStatus.Sent } }
        until("draft cleared") { vm.chatController.inputText() == "" }
    }

    /** Alice, in a group with bob and in her community, sees both on their routes; each row opens its chat. */
    @Test
    fun groupsAndCommunitiesListTheirChatsAndARowOpensItsScreen() {
        ScreenTests.asNewAccount("bob", password) {}
        val bobId = server.state.users.findByName("bob").id
        val (community, group) = ScreenTests.asNewAccount("alice", password) {
            ElvaDexApi.createCommunity("Gardeners", "Seeds and soil") to ElvaDexApi.createGroup("Team", listOf(bobId))
        }
        ElvaDexApi.sessionToken = null

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "No chats")

        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor("Communities"))
        waitFor("Gardeners")
        assertNull(ComposeFinder.find("No communities"))
        ComposeFinder.click("Gardeners")
        val vm = activity.get().getViewModel()
        until("community open") { vm.chatController.currentCommunity()?.community?.id == community.id }
        waitFor("Gardeners ›")
        // The owner writes to the community from its screen.
        ComposeFinder.type("Write to the community…", "hello gardeners")
        until("send on") { ComposeFinder.find("Send")!!.parent().onClick != null }
        ComposeFinder.click("Send")
        until("stored") { server.communities.storedMessages(community.id).size == 1 }
        waitFor("hello gardeners")
        ComposeFinder.click("Back")

        ComposeFinder.click(waitFor("Open menu"))
        ComposeFinder.click(waitFor("Groups"))
        waitFor("Team")
        assertNull(ComposeFinder.find("No groups"))
        ComposeFinder.click("Team")
        until("group open") { vm.chatController.currentGroup()?.id == group.id }
        // The members are read into the open group, so its messages are sealed for both.
        until("members read") { vm.chatController.currentGroup()!!.recipientKeys.keys == setOf(bobId, group.ownerId) }
        assertEquals("Team", vm.chatController.currentGroup()!!.name)
        // One chat is open at a time: the community closed, and the shell is on the chat route.
        assertNull(vm.chatController.currentCommunity())
        waitFor("Team ›")
        // A message typed into the group's composer goes out and comes back from the server.
        sendToGroup(vm, "hello team")
        waitFor("hello team")
        // Opened again, the group loads its history (GroupSyncJob): the message sent before shows, and its room is joined.
        ComposeFinder.click("Back")
        until("group closed") { vm.chatController.currentGroup() == null }
        ComposeFinder.click(waitFor("Open menu"))
        ComposeFinder.click(waitFor("Groups"))
        waitFor("Team")
        ComposeFinder.click("Team")
        until("history") { vm.chatController.currentGroup()?.messages?.any { it.text == "hello team" } == true }
        waitFor("hello team")
        assertEquals(true, synchronized(vm.preferenceStore.joinedGroups) { group.id in vm.preferenceStore.joinedGroups })
        // The disappearing timer set from the group's selector goes to the group and shows in the header.
        ComposeFinder.click("1 hour")
        waitFor("Disappearing messages: 1 hour")
        // A message sent under the timer carries its deadline, an hour on; past it, the row leaves the list.
        sendToGroup(vm, "gone soon")
        waitFor("gone soon")
        val open = vm.chatController.currentGroup()!!
        val sent = open.messages.single { it.text == "gone soon" }
        assertTrue(sent.expiresAt > System.currentTimeMillis() + 59 * 60_000L)
        val expired = TextEventResult(sent.id, sent.senderName, sent.mine, sent.text, sent.timestamp, false, null, false, false,
            false, 1L, sent.timestampMillis, false, null, null)
        vm.chatController.setCurrentGroup(GroupData.copy(open, null, null, open.messages.map { if (it === sent) expired else it }, null, null, null, null, null, 0x80))
        until("expired row gone") { ComposeFinder.find("gone soon") == null }
        waitFor("hello team")
        activity.pause().stop().destroy()
    }

    /** Bob, a member but no admin of alice's community whose admins-only switch is off, posts from its screen. */
    @Test
    fun aMemberPostsWhileTheAdminsOnlySwitchIsOff() {
        val community = ScreenTests.asNewAccount("alice", password) { ElvaDexApi.createCommunity("Gardeners", "Seeds and soil") }
        ScreenTests.asNewAccount("bob", password) { ElvaDexApi.joinCommunity(community.id) }
        ElvaDexApi.sessionToken = null

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("bob", password, "No chats")
        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor("Communities"))
        waitFor("Gardeners")
        ComposeFinder.click("Gardeners")
        waitFor("Write to the community…")
        ComposeFinder.type("Write to the community…", "hello from bob")
        until("send on") { ComposeFinder.find("Send")!!.parent().onClick != null }
        ComposeFinder.click("Send")
        until("stored") { server.communities.storedMessages(community.id).size == 1 }
        waitFor("hello from bob")
        activity.pause().stop().destroy()
    }

    /** Alice creates a group with her friend bob from the groups route's new group dialog; it lists. */
    @Test
    fun newGroupDialogCreatesAGroupWithAFriend() {
        ScreenTests.asNewAccount("alice", password) {}
        val aliceId = server.state.users.findByName("alice").id
        ScreenTests.asNewAccount("bob", password) {
            suspendCoroutineUninterceptedOrReturn<Any?> { MessageApi.sendFriendRequest(aliceId, it) }
        }
        val bobId = server.state.users.findByName("bob").id
        ElvaDexApi.sessionToken = null

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "No chats")
        runBlocking { ElvaDexApi.respondFriendRequest(ElvaDexApi.getFriendRequests().first.single().id, true) }
        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor("Groups"))
        waitFor("No groups")
        ComposeFinder.click("New group")
        waitFor("Name your group.")
        waitFor("bob")
        ComposeFinder.type(null, "Crew")
        ComposeFinder.click("Add")
        waitFor("Remove")
        ComposeFinder.click("Create")
        until("dialog closed") { ComposeFinder.find("Name your group.") == null }
        waitFor("Crew")
        val group = runBlocking { ElvaDexApi.getGroups() }.single()
        assertEquals("Crew", group.name)
        assertEquals(setOf(aliceId, bobId), runBlocking { ElvaDexApi.getGroup(group.id).second.map { it.id }.toSet() })
        activity.pause().stop().destroy()
    }

    /** From the communities header alice creates a community in its dialog and joins bob's from discover. */
    @Test
    fun communitiesHeaderCreatesOneAndJoinsAnother() {
        ScreenTests.asNewAccount("bob", password) { ElvaDexApi.createCommunity("Birders", "Wings") }
        ScreenTests.asNewAccount("alice", password) {}
        ElvaDexApi.sessionToken = null

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "No chats")
        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor("Communities"))
        ComposeFinder.click(waitFor("New community"))
        waitFor("Name your community.")
        // Create is off until the dialog has a name.
        assertNull(ComposeFinder.find("Create")!!.onClick)
        ComposeFinder.type(null, "Potters")
        until("create on") { ComposeFinder.find("Create")!!.onClick != null }
        ComposeFinder.click("Create")
        until("dialog closed") { ComposeFinder.find("Name your community.") == null }
        waitFor("Potters")

        ComposeFinder.click("Discover")
        waitFor("Birders")
        ComposeFinder.click("Birders")
        until("joined") { runBlocking { ElvaDexApi.getCommunities() }.map { it.name }.toSet() == setOf("Potters", "Birders") }
        ComposeFinder.click("Close discover")
        waitFor("Birders")
        activity.pause().stop().destroy()
    }
}
