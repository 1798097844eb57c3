package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.elvadex.app.MainActivity
import org.elvadex.app.R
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer
import unnamed.ScreenTests.until
import unnamed.ScreenTests.waitFor
import java.io.File
import java.time.Duration

/** The chat list and the chat on the app's screens, from the start. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private lateinit var server: ElvaServer
    private lateinit var app: Application
    private val password = "Correct-Horse-9"
    private lateinit var bob: PqcKeyBundle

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
        bob = register("bob")
        bobSends(server, bob, bobId(), aliceId(), "selam alice")
        ElvaDexApi.sessionToken = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "bob")
        return activity
    }

    private fun aliceId() = server.state.users.findByName("alice").id

    private fun bobId() = server.state.users.findByName("bob").id

    /** Bob wrote to alice: signed in on the screens, she sees him in the chat list, opens the chat, reads his message and answers from the composer; after she leaves it (arrow or back), his next message stays unread. */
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
        // Back on the list, bob's row and the bell count what the server has after the read: nothing.
        until("read") { runBlocking { ElvaDexApi.getConversations(aliceId) }.single().unread == 0 }
        ComposeFinder.click("Back")
        until("counts read") { vm.notificationManager.conversations.value.single().unread == 0 && vm.notificationManager.uiState.value.count == 0 }
        // Leaving closed the chat, with the arrow and with back: what bob sends next stays unread.
        assertNull(ComposeFinder.find("Share"))
        bobSends(server, bob, bobId, aliceId, "orada mısın")
        until("counted unread") { vm.notificationManager.conversations.value.single().unread == 1 && vm.notificationManager.uiState.value.count == 1 }
        ComposeFinder.click("bob")
        waitFor("orada mısın")
        activity.get().onBackPressed()
        until("closed") { vm.chatController.currentChat() == null }
        bobSends(server, bob, bobId, aliceId, "alice?")
        until("counted unread again") { vm.notificationManager.conversations.value.single().unread == 1 }
        activity.pause().stop().destroy()
    }

    /** The open chat's failure banner retries the realtime connection: a reconnect still in flight is given up and a new one connects. */
    @Test
    fun theFailureBannersRetryConnectsAgain() {
        val activity = aliceWithBobsMessage()
        // A reconnect hangs: its guard is up and the line says the connection failed.
        val realtime = activity.get().getViewModel().messagingRepository
        realtime.reconnecting.value = true
        realtime.setErrorMessage("Connection lost")
        ComposeFinder.click("bob")
        waitFor("Connection lost")
        ComposeFinder.click("Retry")
        until("connected again") { realtime.errorMessage.value == null }
        activity.pause().stop().destroy()
    }

    /** Bob asks alice to be friends and she accepts (a v2 send goes to friends only). */
    private fun befriend() {
        val aliceId = aliceId()
        ScreenTests.asAccount("bob", password, false) {
            suspendCoroutineUninterceptedOrReturn<Any?> { MessageApi.sendFriendRequest(aliceId, it) }
        }
        ScreenTests.asAccount("alice", password, false) {
            ElvaDexApi.respondFriendRequest(ElvaDexApi.getFriendRequests().first.single().id, true)
        }
    }

    /** Friends alice and bob, both with v2 keys, bob's message in; alice signed in on the screens with his chat open and the socket up. */
    private fun v2FriendsChat(): ActivityController<MainActivity> {
        register("alice")
        val bob = register("bob")
        befriend()
        seedV2Keys(server, "bob", onDevice = false)
        seedV2Keys(server, "alice")
        bobSends(server, bob, bobId(), aliceId(), "selam alice")
        ElvaDexApi.sessionToken = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "bob")
        ComposeFinder.click("bob")
        waitFor("selam alice")
        val vm = activity.get().getViewModel()
        until("socket") { (vm.preferenceStore.connected.getValue() as Boolean?) == true }
        return activity
    }

    /**
     * With v2 keys on both sides, the key policy sends alice's text through the v2 session: one
     * sealed 12288-byte frame as send_message_v2, which the server stores and acks; the draft
     * empties and the text shows as sent.
     */
    @Test
    fun aV2PeersTextGoesOutAsAV2Frame() {
        val activity = v2FriendsChat()
        val vm = activity.get().getViewModel()
        ComposeFinder.type("Write an encrypted message…", "merhaba bob")
        until("send on") { ComposeFinder.find("Send")!!.parent().onClick != null }
        ComposeFinder.click("Send")
        until("frame sent: " + vm.chatController.error.value) { server.messages().framesBetween(aliceId(), bobId()).size == 1 }
        assertEquals(1, server.messages().between(aliceId(), bobId()).size)
        until("draft cleared") { vm.chatController.inputText() == "" }
        waitFor("merhaba bob")
        assertEquals(DeliveryStatus.Sent, vm.chatController.currentChat()!!.messages.last().status)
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

    /**
     * To a v2 peer a picked file goes as a v2 file: encrypted into frames and uploaded as one blob
     * (encryptAndUpload), its header sent in a v2 frame naming the blob; the file row shows, and
     * the blob that bob fetches with his download token opens against that header (decryptFile).
     */
    @Test
    fun aPickedFileGoesToAV2PeerAsAV2File() {
        val activity = v2FriendsChat()
        ComposeFinder.click("Attach file")
        val pick = shadowOf(activity.get()).nextStartedActivityForResult
        val content = ByteArray(20_000) { (it * 7).toByte() }
        val file = File(app.cacheDir, "plan.pdf").apply { writeBytes(content) }
        shadowOf(activity.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("Send file?")
        ComposeFinder.click(ComposeFinder.nodes().last { it.text == "Send" || it.label == "Send" })
        waitFor("plan.pdf")
        @Suppress("UNCHECKED_CAST")
        val attachment = server.messages().framesBetween(aliceId(), bobId()).single()["attachment"] as Map<String, Any?>

        val row = activity.get().getViewModel().chatController.currentChat()!!.messages.last().info!!
        val header = Base64Codec.decode(row.detail.encryptedMeta)
        val token = attachment["attachment_token"] as String
        val download: suspend (String) -> ByteArray = { token -> withContext(Dispatchers.IO, FileDownloadCoroutine(token, 0)) as ByteArray }
        val opened = ScreenTests.asAccount("bob", password, false) { MessengerFileClient(null, download).decryptFile(header, token, aliceId()) }
        assertEquals("plan.pdf", opened.name)
        assertTrue(opened.data.contentEquals(content))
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

    /** Bob's message left alice a notification: the top bar's bell opens the panel listing it (the bell and back close it), and a tap on it opens bob's chat. */
    @Test
    fun theBellsPanelListsTheMessageNotificationAndOpensItsChat() {
        val activity = aliceWithBobsMessage()
        waitFor("Notifications")
        ComposeFinder.click("Notifications")
        // The list loads as the panel opens (its empty state's text also says "Yeni mesaj").
        waitFor("Yeni mesaj — bob")
        // The bell closes the panel again, and so does back.
        ComposeFinder.click("Notifications")
        until("closed by the bell") { ComposeFinder.find("Yeni mesaj — bob") == null }
        ComposeFinder.click("Notifications")
        waitFor("Yeni mesaj — bob")
        activity.get().onBackPressed()
        until("closed by back") { ComposeFinder.find("Yeni mesaj — bob") == null }
        ComposeFinder.click("Notifications")
        waitFor("Yeni mesaj — bob")
        ComposeFinder.click("Yeni mesaj — bob")
        until("chat open") { activity.get().getViewModel().chatController.currentDirect()?.peer?.id == bobId() }
        waitFor("selam alice")
        activity.pause().stop().destroy()
    }

    /**
     * The open chat's Share seals the chat's tunnel link for alice and bob with alice's v2 keys and
     * hands it to the system's share sheet; opened, the link leads back to bob's chat. While bob
     * has no v2 keys no link is made and the chat says why.
     */
    @Test
    fun theOpenChatsShareHandsItsLinkToTheShareSheet() {
        register("alice")
        val bob = register("bob")
        bobSends(server, bob, bobId(), aliceId(), "selam alice")
        seedV2Keys(server, "alice")
        ElvaDexApi.sessionToken = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "bob")
        ComposeFinder.click("bob")
        waitFor("selam alice")
        val vm = activity.get().getViewModel()
        ComposeFinder.click("Share")
        until("refused") { vm.chatController.error.value == app.getString(R.string.e_v2_peer_no_v2) }
        assertNull(shadowOf(activity.get()).nextStartedActivity)

        seedV2Keys(server, "bob", onDevice = false)
        ComposeFinder.click("Share")
        var chooser: Intent? = null
        until("share sheet") { chooser = shadowOf(activity.get()).nextStartedActivity; chooser != null }
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link.startsWith("https://tunnel-links.example/t#"))

        activity.get().onBackPressed()
        until("home") { ComposeFinder.find("Write an encrypted message…") == null }
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        waitFor("Write an encrypted message…")
        assertEquals(bobId(), vm.chatController.currentChat()!!.peer.peerId)
        waitFor("selam alice")
        activity.pause().stop().destroy()
    }

    /** Alice's app stays 70 s in the background (the socket closes after 60) while bob writes; back in the foreground the session reconnects, the open chat catches up on his message (the reconnect's resync) and his next one arrives live. */
    @Test
    fun afterTheBackgroundCloseTheSessionReconnectsAndTheOpenChatCatchesUp() {
        val activity = aliceWithBobsMessage()
        // The first run's tour (it would take the shell home) is skipped first.
        ComposeFinder.click(waitFor("Skip", 100))
        ComposeFinder.click("bob")
        waitFor("selam alice")
        val realtime = activity.get().getViewModel().messagingRepository
        until("joined") { realtime.socketHolder.roomJoined.value as Boolean }
        // With the app lock off (Settings) the return shows the chat as it was left.
        app.getSharedPreferences("elvadex_settings", 0).edit().putBoolean("app_lock", false).commit()
        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70))
        until("closed in the background") { aliceId() !in server.realtime().joinedUsers() }
        bobSends(server, bob, bobId(), aliceId(), "neredesin")
        activity.restart().resume()
        waitFor("neredesin")
        until("joined again") { aliceId() in server.realtime().joinedUsers() }
        bobSends(server, bob, bobId(), aliceId(), "tekrar hoş geldin")
        waitFor("tekrar hoş geldin")
        activity.pause().stop().destroy()
    }

    /** Bob sets a 1 hour timer in the chat: alice's header shows it, and her reply goes out with the timer (her own row gets its deadline). */
    @Test
    fun bobsTimerShowsInTheHeaderAndAlicesReplyCarriesIt() {
        val activity = aliceWithBobsMessage()
        ComposeFinder.click("bob")
        waitFor("selam alice")
        bobSends(server, bob, bobId(), aliceId(), CharTable.encode("", 1, true))
        waitFor("bob set disappearing messages to 1 hour")
        waitFor("Not verified · 1 hour")

        ComposeFinder.type("Write an encrypted message…", "tamam")
        until("send on") { ComposeFinder.find("Send")!!.parent().onClick != null }
        ComposeFinder.click("Send")
        val vm = activity.get().getViewModel()
        until("sent with the timer") { vm.chatController.currentChat()!!.messages.any { it.mine && it.text == "tamam" && it.expiresAt > 0 } }
        activity.pause().stop().destroy()
    }

    /** Alice's app locks in the background with bob's chat open: the unlock leads home, and bob's next message is counted on his row and the bell, unread. */
    @Test
    fun afterTheUnlockBobsNextMessageIsCountedUnread() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = aliceWithBobsMessage()
        ComposeFinder.click(waitFor("Skip", 100))
        ComposeFinder.click("bob")
        waitFor("selam alice")
        val vm = activity.get().getViewModel()
        until("joined") { vm.preferenceStore.roomJoined.value as Boolean }
        ScreenTests.lockAndUnlock(activity, password)
        val store = vm.notificationManager
        until("home, all read") { store.conversations.value.single().unread == 0 && store.uiState.value.count == 0 }
        bobSends(server, bob, bobId(), aliceId(), "orada mısın")
        until("counted unread") { store.conversations.value.single().unread == 1 && store.uiState.value.count == 1 }
        activity.pause().stop().destroy()
    }

    /** Alice signs out: her realtime session ends with her. Bob signs in on the same device and alice's message reaches his open chat live. */
    @Test
    fun aSignOutEndsTheRealtimeSessionAndTheNextAccountsIsLive() {
        val alice = register("alice")
        bob = register("bob")
        bobSends(server, alice, aliceId(), bobId(), "selam bob")
        ElvaDexApi.sessionToken = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ScreenTests.signInOnForm("alice", password, "bob")
        ComposeFinder.click(waitFor("Skip", 100))
        until("joined") { aliceId() in server.realtime().joinedUsers() }
        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor("Profile"))
        ComposeFinder.click(waitFor("Çıkış yap"))
        until("session ended") { server.realtime().joinedUsers().isEmpty() }
        waitFor("Giriş Yap")
        ComposeFinder.type("Kullanıcı Adı", "bob")
        ComposeFinder.type("Şifre", password)
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Giriş yap")
        waitFor("alice")
        ComposeFinder.click("alice")
        waitFor("selam bob")
        until("bob joined") { server.realtime().joinedUsers() == setOf(bobId()) }
        bobSends(server, alice, aliceId(), bobId(), "orada mısın")
        waitFor("orada mısın")
        activity.pause().stop().destroy()
    }
}
