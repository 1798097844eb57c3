package unnamed

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer
import java.time.Duration

/**
 * Direct messages and the realtime session through AppViewModel, as the screens call it: alice is
 * the app; bob, a second registered account, is played through the server with his own keys.
 */
@RunWith(RobolectricTestRunner::class)
class DirectMessageTest {
    private lateinit var server: ElvaServer
    private lateinit var app: Application
    private val password = "Correct-Horse-9"

    @Before
    fun setUp() {
        server = startTestServer()
        app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit()
        // The session token is kept per process; one from an earlier test's server means nothing here.
        ElvaDexApi.sessionToken = null
    }

    private var vm: AppViewModel? = null

    @After
    fun tearDown() {
        vm?.clear()
        vm?.preferenceStore?.disconnect()
        server.stop()
    }

    private fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError(what)
    }

    /** Bob registers and signs in once, so that the server holds his keys; his seeds stay here. */
    private fun registerBob(): PqcKeyBundle {
        val bob = ElvaDexSession(app)
        until("bootstrap") { bob.uiState.value !is ElvaDexUiState.Loading }
        runBlocking {
            bob.registerAccount("bob", password, password, "")
            bob.login("bob", password)
        }
        val v = bob.activeVault!!
        val keys = PqcKeyBundle(v.x25519Seed.clone(), v.mlkemSeed.clone(), v.hmacKey.clone(), v.ed25519Seed.clone(), v.mlDsaSeed.clone())
        runBlocking { bob.logout() }
        return keys
    }

    /** Alice signs in on the app: the realtime session connects and joins. */
    private fun signInAlice(): AppViewModel {
        val vm = AppViewModel(app)
        this.vm = vm
        until("bootstrap") { vm.appContainer.uiState.value !is ElvaDexUiState.Loading }
        runBlocking {
            vm.appContainer.registerAccount("alice", password, password, "")
            vm.appContainer.login("alice", password)
        }
        until("realtime join") { vm.messagingRepository.socketHolder.roomJoined.value == true }
        return vm
    }

    private fun openBob(vm: AppViewModel): Long {
        val bobId = server.state.users.findByName("bob").id
        vm.openPeer(Peer(bobId, "bob", "none", "", null, null, null, null))
        until("chat open") { vm.chatController.currentChat()?.peer?.peerId == bobId && vm.chatController.opened.value }
        return bobId
    }

    private fun rows(vm: AppViewModel): List<TextEventResult> = vm.chatController.currentChat()!!.messages

    private fun send(vm: AppViewModel, text: String) {
        vm.chatController.inputField.value = text
        ChatActionTask(vm, 5.toByte()).invoke()
    }

    /** What bob's app reads: the stored message decrypted with his keys, signature checked. */
    private fun bobReads(bob: PqcKeyBundle, bobId: Long, aliceId: Long): TextEventResult {
        val alice = server.state.users.find(aliceId)
        val record = server.messages().between(aliceId, bobId).last()
        val peer = Peer(aliceId, "alice", "none", "", null, null, alice.keys["public_key_ed25519"], alice.keys["public_key_mldsa65"])
        val mapper = ChatMessageMapper { bob }
        val decrypt = MessageDecryptor(mapper, JsonObject(org.json.JSONObject(record).toString()), bobId, peer, null, 1.toByte())
        @Suppress("UNCHECKED_CAST")
        return runBlocking(block = decrypt as suspend CoroutineScope.() -> Any?) as TextEventResult
    }

    @Test
    fun aDirectMessageGoesBothWaysLiveAndIsReadAndDeleted() {
        val bob = registerBob()
        val vm = signInAlice()
        val aliceId = vm.appContainer.getUserId()!!
        val bobId = openBob(vm)

        // Alice sends over the socket: a pending row, then the server's echo marks it sent.
        send(vm, "merhaba bob")
        until("echo") { rows(vm).any { it.text == "merhaba bob" && it.id > 0 && it.status == DeliveryStatus.Sent } }
        assertTrue(rows(vm).none { it.status == DeliveryStatus.Pending })
        assertEquals("", vm.chatController.inputText())
        val sent = bobReads(bob, bobId, aliceId)
        assertEquals("merhaba bob", sent.text)
        assertFalse(sent.unverified)

        // Bob's answer arrives live, decrypted and signed.
        bobSends(server, bob, bobId, aliceId, "selam alice")
        until("live receive") { rows(vm).any { it.text == "selam alice" && !it.mine } }
        val answer = rows(vm).first { it.text == "selam alice" }
        assertFalse(answer.unverified)

        // Alice replies to it: bob reads her text with the quote of his message.
        ViewModelAction(vm, 8).g(answer)
        send(vm, "nasılsın")
        until("reply echo") { rows(vm).any { it.text == "nasılsın" && it.status == DeliveryStatus.Sent } }
        val reply = bobReads(bob, bobId, aliceId)
        assertEquals("nasılsın", reply.text)
        assertEquals(answer.id, reply.replyTo!!.id)
        assertNull(vm.chatController.getSettings())

        // Bob reads alice's message: it shows as read on her side.
        val mine = rows(vm).first { it.text == "merhaba bob" }
        server.messages().markRead(bobId, aliceId, mine.id)
        until("read receipt") { rows(vm).first { it.id == mine.id }.read }

        // Alice deletes it: gone from her chat and from the conversation.
        vm.deleteMessage(mine.id)
        until("deleted") { rows(vm).first { it.id == mine.id }.deleted }
        assertTrue(server.messages().between(aliceId, bobId).none { it["message_id"] == mine.id })
    }

    @Test
    fun withoutTheSocketTheSendFallsBackToHttpAndAFailedOneIsRetried() {
        registerBob()
        val vm = signInAlice()
        openBob(vm)
        vm.messagingRepository.socketHolder.disconnect()
        send(vm, "http ile")
        until("sent over http") { rows(vm).any { it.text == "http ile" && it.id > 0 } }

        // A send the server does not answer stays as Failed; the retry sends it again once the
        // server is back.
        val port = server.port()
        server.stop()
        send(vm, "tekrar")
        until("failed row") { rows(vm).any { it.text == "tekrar" && it.status == DeliveryStatus.Failed } }
        server = ElvaServer(server.state).start(port)
        vm.dropFailedRecipient(rows(vm).first { it.status == DeliveryStatus.Failed }.id)
        until("retried") { rows(vm).any { it.text == "tekrar" && it.id > 0 } && rows(vm).none { it.status == DeliveryStatus.Failed } }
    }

    @Test
    fun aSendWithoutAnEchoGoesAndItsTextReturnsToTheDraft() {
        registerBob()
        val vm = signInAlice()
        openBob(vm)
        server.realtime().socket().removeAllListeners("send_message")
        send(vm, "yankısız")
        until("pending row") { rows(vm).any { it.text == "yankısız" && it.status == DeliveryStatus.Pending } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        until("row gone") { rows(vm).none { it.text == "yankısız" } }
        assertEquals("yankısız", vm.chatController.inputText())
        assertEquals(StringResources.get(org.elvadex.app.R.string.e_send_no_reply), vm.chatController.error.value)
    }

    @Test
    fun anOversizeDraftIsNotSent() {
        registerBob()
        val vm = signInAlice()
        openBob(vm)
        // 2048 two-byte letters: 4096 bytes in UTF-8, past the 4094-byte limit.
        send(vm, "ş".repeat(2048))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.getValidatedDraft())
        assertTrue(rows(vm).isEmpty())
        assertEquals(StringResources.get(org.elvadex.app.R.string.e_v2_text_size), vm.chatController.error.value)
        send(vm, "ş".repeat(2047))
        until("sent") { rows(vm).any { it.mine } }
        until("error line cleared") { vm.chatController.error.value == null }
    }
}
