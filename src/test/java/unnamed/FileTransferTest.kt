package unnamed

import android.app.Application
import android.net.Uri
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer
import java.io.File

/** Files in a direct chat, through the view model as the chat screen drives it, against the local server. */
@RunWith(RobolectricTestRunner::class)
class FileTransferTest {
    private lateinit var server: ElvaServer
    private lateinit var app: Application
    private val password = "Correct-Horse-9"
    private val models = mutableListOf<AppViewModel>()

    @Before
    fun setUp() {
        TestDownloads.install()
        server = startTestServer()
        app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit()
        for (name in listOf("alice", "bob")) {
            val session = ElvaDexSession(app)
            waitUntil { session.uiState.value !is ElvaDexUiState.Loading }
            runBlocking { session.registerAccount(name, password, password, "") }
        }
    }

    @After
    fun tearDown() {
        models.forEach { it.clear() }
        server.stop()
    }

    private fun waitUntil(state: ChatState? = null, done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out; error line: " + state?.error?.value)
    }

    /** Signs in on a fresh view model (the browser session and cookies are the app's one set) and opens the chat with peer. */
    private fun openChatAs(name: String, peer: String): AppViewModel {
        val vm = AppViewModel(app)
        models += vm
        waitUntil { vm.appContainer.uiState.value !is ElvaDexUiState.Loading }
        runBlocking { vm.appContainer.login(name, password) }
        // The start's connect (StartupTask) found no account; signing in connects as the app's next start would.
        waitUntil { (vm.preferenceStore.roomJoined.value as Boolean) && vm.messagingRepository.sessionHolder.value != null }
        val other = server.state.users.findByName(peer)
        val contact = Peer(other.id, peer, null, null, null, null, null, null)
        val state = vm.chatController
        vm.storeController.refreshPeer(contact, null)
        waitUntil { state.currentChat() != null && !(state.loading.value) }
        return vm
    }

    private fun file(bytes: ByteArray): Uri {
        val file = File(app.cacheDir, "report.pdf")
        file.writeBytes(bytes)
        return Uri.fromFile(file)
    }

    @Test
    fun aFileSentToAPeerDownloadsOnceAndSavesTheSameBytes() {
        val original = ByteArray(70_000) { (it * 31 + 7).toByte() }
        val alice = openChatAs("alice", "bob")
        alice.sendFile(file(original))
        waitUntil { alice.chatController.currentChat()!!.messages.any { it.info != null } }
        assertEquals(null, alice.chatController.error.value)

        val bob = openChatAs("bob", "alice")
        val row = bob.chatController.currentChat()!!.messages.single { it.info != null }
        assertEquals("report.pdf", row.info.text)
        // The size the server stores: the sealed body, a little over the file's own.
        assertTrue(row.info.optionalValue!! >= original.size)
        bob.startDownload(row)
        waitUntil(bob.chatController) { bob.chatController.currentChat()!!.messages.single().info.downloaded }
        assertArrayEquals(original, TestDownloads.saved("report.pdf"))

        // The server serves a file once per recipient: a fresh view of the chat offers it again,
        // and the download is refused as already done.
        val again = openChatAs("bob", "alice")
        again.startDownload(again.chatController.currentChat()!!.messages.single())
        waitUntil { again.chatController.error.value != null }
        assertEquals(app.getString(org.elvadex.app.R.string.e_file_already_dl), again.chatController.error.value)
    }

    @Test
    fun aFileOverTheUploadLimitIsRefusedAndNothingIsSent() {
        server.state.maxUploadBytes = 1000
        val alice = openChatAs("alice", "bob")
        alice.sendFile(file(ByteArray(4000)))
        waitUntil { alice.chatController.error.value != null && !alice.fileTransfer.isBusy() }
        assertTrue(alice.chatController.currentChat()!!.messages.none { it.info != null })
        val bob = openChatAs("bob", "alice")
        assertTrue(bob.chatController.currentChat()!!.messages.isEmpty())
    }
}
