package unnamed

import kotlinx.coroutines.runBlocking
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.elvadex.app.MainActivity
import org.json.JSONObject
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

/** The group and community manage routes (CommunityComposables.groupMemberActions, communityMemberActions) on the app's screens, from the start. */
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

    /** Alice signed in on the screens, on the manage screen of her chat [name] from the menu's [section] (the chat title's click). */
    private fun aliceOnManageScreen(section: String = "Groups", name: String = "Team"): ActivityController<MainActivity> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "Your conversations")
        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor(section))
        waitFor(name)
        ComposeFinder.click(name)
        waitFor("$name ›")
        ComposeFinder.click("$name ›")
        return activity
    }

    /** Clicks the last [text] on screen: a dialog's confirm comes after the row's own chip. */
    private fun clickLast(text: String) {
        var node = ComposeFinder.nodes().last { it.text == text }
        while (node.onClick == null) node = node.parent()
        ComposeFinder.click(node)
    }

    /** Back from the manage screen, sends [text] in the open [group]: the ids of the members its content key was sealed for. */
    private fun sendFromTheOpenGroup(group: GroupInfo, text: String): Set<String> {
        ComposeFinder.click("Back")
        waitFor("Write to the group…")
        ComposeFinder.type("Write to the group…", text)
        until("send on") { ComposeFinder.find("Send")!!.parent().onClick != null }
        ComposeFinder.click("Send")
        val sealedFor = { runBlocking { ElvaDexApi.getGroupTunnelData(group.id, group.ownerId) }.messages.map { JSONObject(it.encryptedKeysJson!!).keys().asSequence().toSet() } }
        until("sent") { sealedFor().size == 1 }
        return sealedFor().single()
    }

    /**
     * Alice opens her group's manage screen from the chat's title; its safety number chip shows the
     * code of the members' keys. She removes bob: the server drops him, and her next message is
     * sealed for her alone.
     */
    @Test
    fun ownerRemovesAMemberFromTheGroupManageScreen() {
        ScreenTests.asNewAccount("bob", password) {}
        val bobId = server.state.users.findByName("bob").id
        val group = ScreenTests.asNewAccount("alice", password) { ElvaDexApi.createGroup("Team", listOf(bobId)) }
        ElvaDexApi.sessionToken = null

        val activity = aliceOnManageScreen()

        waitFor("Safety number · Not verified")
        ComposeFinder.click("Safety number · Not verified")
        waitFor("Verify members one by one in direct chats.")
        val keys = listOf("alice", "bob").map { server.state.users.findByName(it).keys }
            .map { SafetyNumbers.deriveKeyFromStrings(it["public_key_x25519"], it["public_key_mlkem"]) }
        waitFor(SafetyNumbers.computeGroupSafety(ArrayList(keys), "group:${group.id}".toByteArray()).numeric)
        ComposeFinder.click("Back")

        waitFor("2 members")
        waitFor("bob")
        waitFor("Remove")
        ComposeFinder.click("Remove")
        waitFor("Remove bob from the group?")
        clickLast("Remove")
        until("bob removed") { runBlocking { ElvaDexApi.getGroup(group.id).second.map { it.id } } == listOf(group.ownerId) }
        until("row gone") { ComposeFinder.find("bob") == null }
        assertEquals(listOf(group.ownerId), activity.get().getViewModel().communities.members.value.map { it.id })
        assertEquals(setOf(group.ownerId.toString()), sendFromTheOpenGroup(group, "only me"))
        activity.pause().stop().destroy()
    }

    /**
     * Alice changes her community's name and description on its manage screen; the server has them.
     * Her Leave is refused (the owner stays), and the refusal shows there.
     */
    @Test
    fun ownerEditsTheCommunityAndSeesARefusedLeave() {
        val community = ScreenTests.asNewAccount("alice", password) { ElvaDexApi.createCommunity("Gardeners", "Seeds and soil") }
        ElvaDexApi.sessionToken = null
        val activity = aliceOnManageScreen("Communities", "Gardeners")

        waitFor("Seeds and soil")
        ComposeFinder.type("Gardeners", "Growers")
        ComposeFinder.type("Seeds and soil", "Roots")
        waitFor("Save")
        ComposeFinder.click("Save")
        until("saved") { runBlocking { ElvaDexApi.getCommunity(community.id) }.first.let { it.name == "Growers" && it.description == "Roots" } }

        ComposeFinder.click("Leave")
        waitFor("Leave community?")
        clickLast("Leave")
        until("refused") { activity.get().getViewModel().communities.error.value != null }
        waitFor(activity.get().getViewModel().communities.error.value!!)
        activity.pause().stop().destroy()
    }

    /** Alice renames her group on its manage screen, then adds her friend carol from the add-member sheet; the server has both, the open group's header shows the new name, and her next message in the group is sealed for carol. */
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

        val activity = aliceOnManageScreen()

        // The add-member sheet lists carol as soon as the friends load.
        waitFor("carol")
        waitFor("Adı kaydet")
        ComposeFinder.type("Grup adı", "Crew")
        ComposeFinder.click("Adı kaydet")
        until("renamed") { runBlocking { ElvaDexApi.getGroups() }.single().name == "Crew" }
        until("header") { activity.get().getViewModel().communities.group.value?.name == "Crew" }

        ComposeFinder.click("Add")
        until("carol added") { runBlocking { ElvaDexApi.getGroup(group.id).second.map { it.id } }.contains(carolId) }
        waitFor("3 members")
        // Back in the open group, her next message is sealed for carol too.
        assertEquals(setOf(group.ownerId, bobId, carolId).map { it.toString() }.toSet(), sendFromTheOpenGroup(group, "hi carol"))
        waitFor("Crew ›")
        activity.pause().stop().destroy()
    }
}
