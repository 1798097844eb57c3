package unnamed

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer

/** Groups through the view model and the app's group send, against the local server; three accounts on one device. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    private lateinit var server: ElvaServer
    private lateinit var app: Application
    private val password = "Correct-Horse-9"
    private val models = mutableListOf<AppViewModel>()

    @Before
    fun setUp() {
        server = startTestServer()
        app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit()
        for (name in listOf("alice", "bob", "carol")) {
            // A register that a concurrent bootstrap of the shared HTTP session spoiled is repeated.
            for (attempt in 0 until 3) {
                val session = ElvaDexSession(app)
                waitUntil { session.uiState.value !is ElvaDexUiState.Loading }
                runBlocking { session.registerAccount(name, password, password, "") }
                if (server.state.users.findByName(name) != null) break
            }
        }
    }

    @After
    fun tearDown() {
        models.forEach { it.clear() }
        server.stop()
    }

    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** Signs in on a fresh view model with a live socket; the last one signed in owns the app's HTTP session. */
    private fun signIn(name: String): AppViewModel {
        val vm = AppViewModel(app)
        models += vm
        waitUntil { vm.appContainer.uiState.value !is ElvaDexUiState.Loading }
        runBlocking { vm.appContainer.login(name, password) }
        val joined = { (vm.preferenceStore.roomJoined.value as Boolean) && vm.messagingRepository.sessionHolder.value != null }
        // The view models share the app's one HTTP session, so a connect that the sign-in started
        // while the previous account still owned it may join nothing; the connect is then repeated.
        for (attempt in 0 until 3) {
            if (runCatching { waitUntil(joined) }.isSuccess) return vm
            runBlocking { vm.messagingRepository.connectSession() }
        }
        waitUntil(joined)
        return vm
    }

    private fun id(name: String) = server.state.users.findByName(name).id

    /** The next group message the account's socket brings, opened with its own keys, or null within a few seconds. */
    private fun nextGroupMessage(vm: AppViewModel): Deferred<String?> = GlobalScope.async(Dispatchers.IO) {
        val event = withTimeoutOrNull(4_000) { vm.preferenceStore.groupMessages.first() } as JsonMap? ?: return@async null
        val keys = vm.appContainer.activeVault!!
        EnvelopeCipher.decryptMessageForUser(vm.appContainer.getUserId()!!, event.get("content") as String,
            event.get("encrypted_keys_json") as String, event.get("iv") as String, keys.x25519Seed, keys.mlkemSeed)
    }

    /** Sends text from the composer of the open group, as its send button does (ChatActionTask kind 0). */
    private fun send(vm: AppViewModel, text: String, vararg receivers: AppViewModel): List<String?> {
        val pending = receivers.map { nextGroupMessage(it) }
        vm.chatController.inputField.value = text
        ChatActionTask(vm, 0).invoke()
        waitUntil { pending.all { it.isCompleted } }
        assertNull(vm.chatController.error.value)
        return pending.map { runBlocking { it.await() } }
    }

    @Test
    fun aGroupMadeWithTwoMembersCarriesMessagesOnlyToItsMembers() {
        val bob = signIn("bob")
        val carol = signIn("carol")
        val alice = signIn("alice")
        val group = runBlocking { ElvaDexApi.createGroup("Team", listOf(id("bob"), id("carol"))) }
        alice.refreshGroups()
        waitUntil { (alice.viewModelHelper.session.let { (it as kotlinx.coroutines.flow.StateFlow<*>).value as List<*>? })?.size == 1 }
        assertEquals("Team", ((alice.viewModelHelper.session as kotlinx.coroutines.flow.StateFlow<*>).value as List<GroupInfo>)[0].name)

        // Opening the group gives the composer its members' keys.
        val members = runBlocking { ElvaDexApi.getGroup(group.id) }.second
        val keys = members.associate { it.id to UploadOptions(SafetyNumbers.decodeBytes(it.publicKeyX25519)!!, SafetyNumbers.decodeBytes(it.publicKeyMlkem)!!) }
        alice.chatController.setCurrentGroup(GroupData(group.id, emptyList(), emptyMap<Any, Any>(), emptyMap<Any, Any>(), keys))
        assertEquals(listOf("hello team", "hello team"), send(alice, "hello team", bob, carol))

        // Carol is removed: bob still gets the group's messages, she gets none.
        runBlocking { ElvaDexApi.removeGroupMember(group.id, id("carol")) }
        assertEquals(listOf("only us", null), send(alice, "only us", bob, carol))
    }

    @Test
    fun ownMessagesShowReadOnceTheOtherMemberOpensTheGroup() {
        val bob = signIn("bob")
        val alice = signIn("alice")
        val group = runBlocking { ElvaDexApi.createGroup("Team", listOf(id("bob"))) }
        val mine = { alice.chatController.currentGroup()?.messages?.singleOrNull { it.text == "read me" } }
        alice.groupController.open(GroupData(group.id, emptyList()))
        waitUntil { alice.chatController.currentGroup()?.memberNames?.isNotEmpty() == true }
        send(alice, "read me", bob)
        waitUntil { (mine()?.id ?: 0L) > 0L }
        assertEquals(false, mine()!!.seen)

        // Bob's open marks the history read (mark_group_read); alice's open group takes his group_read.
        bob.groupController.open(GroupData(group.id, emptyList()))
        waitUntil { mine()?.seen == true }
    }

    /** Opening a group lists a member whose keys changed since this device trusted them until they are accepted; a reply from the group's composer carries its quote. */
    @Test
    fun changedMemberKeysWaitForAcceptanceAndAGroupReplyCarriesItsQuote() {
        val bob = signIn("bob")
        val alice = signIn("alice")
        val group = runBlocking { ElvaDexApi.createGroup("Team", listOf(id("bob"))) }
        app.getSharedPreferences("elvadex_trust", 0).edit().putString(PreferencesStore.trustedKey(id("bob")), ":an-older-key:-").commit()
        val open = {
            val job = alice.groupController.open(GroupData(group.id, emptyList()))
            waitUntil { job.isCompleted }
            alice.chatController.currentGroup()!!
        }
        assertEquals(setOf(id("bob")), open().pendingNames.keys)
        ActionRunner(alice, 0).getValue()
        assertEquals(emptySet<Any>(), open().pendingNames.keys)

        val received = nextGroupMessage(bob)
        val quoted = ChatSettings(7L, "bob", "hello")
        alice.chatController.select(quoted)
        alice.chatController.inputField.value = "hi bob"
        ActionRunner(alice, 1).getValue()
        waitUntil { received.isCompleted }
        assertEquals("hi bob" + TextUtils2.quoteMarker(quoted), runBlocking { received.await() })
        assertNull(alice.chatController.getSettings())
    }
}
