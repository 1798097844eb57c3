package unnamed

import kotlinx.coroutines.runBlocking
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import stubs.server.ElvaServer
import unnamed.ScreenTests.until
import unnamed.ScreenTests.waitFor

/** The group manage route (CommunityComposables.groupMemberActions) on the app's screens, from the start. */
@RunWith(RobolectricTestRunner::class)
class ManageScreenTest {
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

    /** Alice opens her group's manage screen from the chat's title and removes bob; the server drops him. */
    /** Alice signed in on the screens, on her group Team's manage screen (the group title's click). */
    private fun aliceOnTeamsManageScreen(): ActivityController<MainActivity> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "Your conversations")
        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor("Groups"))
        waitFor("Team")
        ComposeFinder.click("Team")
        waitFor("Team ›")
        ComposeFinder.click("Team ›")
        return activity
    }

    @Test
    fun ownerRemovesAMemberFromTheGroupManageScreen() {
        ScreenTests.asNewAccount("bob", password) {}
        val bobId = server.state.users.findByName("bob").id
        val group = ScreenTests.asNewAccount("alice", password) { ElvaDexApi.createGroup("Team", listOf(bobId)) }
        ElvaDexApi.sessionToken = null

        val activity = aliceOnTeamsManageScreen()

        waitFor("2 members")
        waitFor("bob")
        waitFor("Remove")
        ComposeFinder.click("Remove")
        waitFor("Remove bob from the group?")
        // The dialog's confirm comes after the row's own chip.
        var confirm = ComposeFinder.nodes().last { it.text == "Remove" }
        while (confirm.onClick == null) confirm = confirm.parent()
        ComposeFinder.click(confirm)
        until("bob removed") { runBlocking { ElvaDexApi.getGroup(group.id).second.map { it.id } } == listOf(group.ownerId) }
        until("row gone") { ComposeFinder.find("bob") == null }
        assertEquals(listOf(group.ownerId), activity.get().getViewModel().communities.members.value.map { it.id })
        activity.pause().stop().destroy()
    }

    /** Alice renames her group on its manage screen, then adds her friend carol from the add-member sheet; the server has both. */
    @Test
    fun ownerRenamesTheGroupAndAddsAFriend() {
        ScreenTests.asNewAccount("bob", password) {}
        val bobId = server.state.users.findByName("bob").id
        val carolId = ScreenTests.asNewAccount("carol", password) { server.state.users.findByName("carol").id }
        val group = ScreenTests.asNewAccount("alice", password) {
            suspendCoroutineUninterceptedOrReturn<Any?> { MessageApi.sendFriendRequest(carolId, it) }
            ElvaDexApi.createGroup("Team", listOf(bobId))
        }
        ScreenTests.asAccount("carol", password, false) { ElvaDexApi.respondFriendRequest(ElvaDexApi.getFriendRequests().first.single().id, true) }
        ElvaDexApi.sessionToken = null

        val activity = aliceOnTeamsManageScreen()

        waitFor("Adı kaydet")
        ComposeFinder.type("Grup adı", "Crew")
        ComposeFinder.click("Adı kaydet")
        until("renamed") { runBlocking { ElvaDexApi.getGroups() }.single().name == "Crew" }
        until("header") { activity.get().getViewModel().communities.group.value?.name == "Crew" }

        waitFor("carol")
        ComposeFinder.click("Add")
        until("carol added") { runBlocking { ElvaDexApi.getGroup(group.id).second.map { it.id } }.contains(carolId) }
        waitFor("3 members")
        activity.pause().stop().destroy()
    }
}
