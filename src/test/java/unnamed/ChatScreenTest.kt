package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer
import unnamed.ScreenTests.until
import unnamed.ScreenTests.waitFor
import java.io.File

/** The chat list and the chat (issue 6's screens) on the app's screens, from the start. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private lateinit var server: ElvaServer
    private lateinit var app: Application
    private val password = "Correct-Horse-9"

    @Before
    fun setUp() {
        server = startTestServer()
        app = RuntimeEnvironment.getApplication()
        ElvaDexApi.sessionToken = null
    }

    @After
    fun tearDown() {
        // The signed-in session's token is kept per process; the next test's server does not know it.
        ElvaDexApi.sessionToken = null
        server.stop()
    }


    /** An account registered on the server with the app's own key code; its seeds stay here. */
    private fun register(name: String): PqcKeyBundle {
        val session = ElvaDexSession(app)
        until("bootstrap") { session.uiState.value !is ElvaDexUiState.Loading }
        runBlocking {
            session.registerAccount(name, password, password, "")
            session.login(name, password)
        }
        val v = session.activeVault!!
        val keys = PqcKeyBundle(v.x25519Seed.clone(), v.mlkemSeed.clone(), v.hmacKey.clone(), v.ed25519Seed.clone(), v.mlDsaSeed.clone())
        runBlocking { session.logout() }
        return keys
    }

    /** Alice and bob registered, bob wrote "selam alice", and alice is signed in on the screens (the chat list shows bob). */
    private fun aliceWithBobsMessage(): ActivityController<MainActivity> {
        register("alice")
        val bob = register("bob")
        bobSends(server, bob, bobId(), aliceId(), "selam alice")
        ElvaDexApi.sessionToken = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "bob")
        return activity
    }

    private fun aliceId() = server.state.users.findByName("alice").id

    private fun bobId() = server.state.users.findByName("bob").id

    /** Bob wrote to alice: signed in on the screens, she sees him in the chat list, opens the chat, reads his message and answers from the composer. */
    @Test
    fun theChatListShowsBobAndItsRowOpensTheChat() {
        val activity = aliceWithBobsMessage()
        val aliceId = aliceId()
        val bobId = bobId()
        assertNull(ComposeFinder.find("No chats"))

        ComposeFinder.click("bob")
        val vm = activity.get().getViewModel()
        until("chat open") { vm.chatController.currentChat()?.peer?.peerId == bobId && vm.chatController.opened.value }
        assertEquals("selam alice", vm.chatController.currentChat()!!.messages.single().text)
        waitFor("selam alice")

        ComposeFinder.type("Write an encrypted message…", "merhaba bob")
        until("send on") { ComposeFinder.find("Send")!!.parent().onClick != null }
        ComposeFinder.click("Send")
        until("sent to bob") { server.messages().between(aliceId, bobId).size == 2 }
        // The field is empty again: the text on screen is the sent message's bubble.
        until("draft cleared") { vm.chatController.inputText() == "" }
        waitFor("merhaba bob")
        activity.pause().stop().destroy()
    }

    /** In the open chat, a file picked through the attach button is sent after the confirm and shows as a file row. */
    @Test
    fun aPickedFileIsSentFromTheChat() {
        val activity = aliceWithBobsMessage()
        ComposeFinder.click("bob")
        waitFor("selam alice")

        ComposeFinder.click("Attach file")
        val pick = shadowOf(activity.get()).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        val file = File(app.cacheDir, "report.pdf").apply { writeBytes(ByteArray(5_000) { it.toByte() }) }
        shadowOf(activity.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("Send file?")
        ComposeFinder.click(ComposeFinder.nodes().last { it.text == "Send" || it.label == "Send" })
        waitFor("report.pdf")
        until("sent with the file") { server.messages().between(aliceId(), bobId()).any { it["attachment"] != null } }
        // The server's echo takes the place of the row the upload showed: the file shows once.
        val vm = activity.get().getViewModel()
        until("echo") { vm.chatController.currentChat()!!.messages.any { it.info != null && it.id > 0 } }
        assertEquals(1, vm.chatController.currentChat()!!.messages.count { it.info != null })
        assertEquals(1, ComposeFinder.nodes().count { it.text == "report.pdf" })
        activity.pause().stop().destroy()
    }

    /** Bob sent alice a one-time file: her tap downloads it, and a tap on it in the chat opened again says it was already downloaded. */
    @Test
    fun aOneTimeFileDownloadsOnceAndASecondTapSaysSo() {
        TestDownloads.install()
        register("alice")
        register("bob")
        bobSendsAFile()
        ElvaDexApi.sessionToken = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "bob")
        ComposeFinder.click("bob")
        waitFor("tap to download")
        ComposeFinder.click("tap to download")
        until("saved") { TestDownloads.saved("report.pdf") != null }
        waitFor("· downloaded")
        ComposeFinder.click("Back")
        waitFor("Your conversations")
        ComposeFinder.click("bob")
        waitFor("tap to download")
        ComposeFinder.click("tap to download")
        waitFor(app.getString(org.elvadex.app.R.string.e_file_already_dl))
        activity.pause().stop().destroy()
    }

    /** Bob sends alice report.pdf from a view model of his own, as his app does, and signs out. */
    private fun bobSendsAFile() {
        val vm = AppViewModel(app)
        until("bootstrap") { vm.appContainer.uiState.value !is ElvaDexUiState.Loading }
        runBlocking { vm.appContainer.login("bob", password) }
        until("connected") { (vm.preferenceStore.roomJoined.value as Boolean) && vm.messagingRepository.sessionHolder.value != null }
        vm.storeController.refreshPeer(Peer(aliceId(), "alice", null, null, null, null, null, null), null)
        until("chat open") { vm.chatController.currentChat() != null && !vm.chatController.loading.value }
        vm.sendFile(Uri.fromFile(File(app.cacheDir, "report.pdf").apply { writeBytes(ByteArray(5_000) { it.toByte() }) }))
        until("file sent") { server.messages().between(bobId(), aliceId()).any { it["attachment"] != null } }
        runBlocking { vm.appContainer.logout() }
        vm.clear()
    }

    /** Bob's message left alice a notification: the top bar's bell opens the panel listing it, and a tap on it opens bob's chat. */
    @Test
    fun theBellsPanelListsTheMessageNotificationAndOpensItsChat() {
        val activity = aliceWithBobsMessage()
        waitFor("Notifications")
        ComposeFinder.click("Notifications")
        // The list loads as the panel opens (its empty state's text also says "Yeni mesaj").
        waitFor("Yeni mesaj — bob")
        ComposeFinder.click("Yeni mesaj — bob")
        until("chat open") { activity.get().getViewModel().chatController.currentDirect()?.peer?.id == bobId() }
        waitFor("selam alice")
        activity.pause().stop().destroy()
    }

    /** The open chat's Share hands the chat's tunnel link to the system's share sheet. */
    @Test
    fun theOpenChatsShareHandsItsLinkToTheShareSheet() {
        val activity = aliceWithBobsMessage()
        ComposeFinder.click("bob")
        waitFor("selam alice")
        ComposeFinder.click("Share")
        var chooser: Intent? = null
        until("share sheet") { chooser = shadowOf(activity.get()).nextStartedActivity; chooser != null }
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://tunnel-links.example/t#"))
        activity.pause().stop().destroy()
    }
}
