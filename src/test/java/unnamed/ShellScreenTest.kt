package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.elvadex.app.R
import org.elvadex.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer
import java.time.Duration
import unnamed.ScreenTests.waitFor

/** The signed-in shell on the app's screens, from the start. */
@RunWith(RobolectricTestRunner::class)
class ShellScreenTest {
    private lateinit var server: ElvaServer

    @Before
    fun setUp() {
        server = startTestServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }


    /** Registers alice on the form and signs her in: the shell's home shows. */
    private fun signIn(password: String = "Correct-Horse-9") {
        ScreenTests.registerAndSignIn("alice", password)
    }

    /** The first sign-in shows the tour's first step; skipping it stores tour_seen and the next start shows none, until the menu's Tour, whose profile steps open their tab. */
    @Test
    fun tourShowsOnFirstRunOnlyAndFromTheMenu() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        signIn()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("Welcome")
        ComposeFinder.click("Skip")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ComposeFinder.find("Welcome"))
        val settings = first.get().getViewModel().appContainer.settings.prefs
        assertTrue(settings.getBoolean("tour_seen", false))
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Locked")
        ComposeFinder.type("Şifre", "Correct-Horse-9")
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Kilidi aç")
        waitFor("No chats")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(ComposeFinder.dump(), ComposeFinder.find("Welcome"))
        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor("Tour"))
        waitFor("Welcome")
        // The Invites, Devices and Destroy steps show the profile page on the tab they name.
        repeat(18) { ComposeFinder.click(waitFor("Next", 100)) }
        waitFor("No invites.", 100)
        ComposeFinder.click("Next")
        waitFor("No other devices.", 100)
        ComposeFinder.click("Next")
        waitFor("Permanently delete your account and data.", 100)
        second.pause().stop().destroy()
    }

    /** A v2 key pair for a user id that is not this account's: the KEM public key and the signing key. */
    private fun v2Keys(): Pair<ByteArray, ByteArray> {
        val kem = CryptoUtil.versionTag(2) + random(96)
        val signing = CryptoUtil.versionTag(2) + random(64)
        return Pair(CryptoUtil.kemPublicKey(kem), signing)
    }

    /** v2 keys of [username] kept on this device as CryptoKeyVault registers them; the KEM public key and the signing key. */
    private fun ownV2Keys(username: String): Pair<ByteArray, ByteArray> {
        val kem = CryptoUtil.versionTag(2) + random(96)
        val edSeed = random(32)
        val dsaSeed = random(32)
        val dsa = MlDsaKeyGen(PqcParameters.SIGNATURE, dsaSeed)
        val edPrivate = EdCurveMath.expandSeed(edSeed)
        val signingPublic = CryptoUtil.versionTag(2) + edPrivate.copyOfRange(32, 64) + dsa.seedPart + dsa.keyPart
        KeyStoreVault(RuntimeEnvironment.getApplication())
            .saveKeys(username, EncryptedPayload(kem, CryptoUtil.kemPublicKey(kem), random(32), edPrivate, dsaSeed, signingPublic))
        return Pair(CryptoUtil.kemPublicKey(kem), CryptoUtil.versionTag(2) + edSeed + dsaSeed)
    }

    private fun random(size: Int) = ByteArray(size).also { CryptoUtil.secureRandom.nextBytes(it) }

    private fun waitForError(viewModel: AppViewModel, text: String) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.chatController.error.value == text) return
            Thread.sleep(50)
        }
        throw AssertionError("error is " + viewModel.chatController.error.value)
    }

    /**
     * A tunnel link that reaches MainActivity is opened once signed in: one sealed for two other
     * accounts (TunnelEnvelope's form) shows tunnel_not_for_me, one that does not parse
     * tunnel_invalid, one signed with a key that is not the sender's stays shut, and one that
     * alice's own v2 keys sealed for her and bob opens bob's chat.
     */
    @Test
    fun tunnelLinksOpenTheirChatOrAreRefused() {
        ScreenTests.asNewAccount("bob", "Correct-Horse-9") { }
        val (kemA, signingA) = v2Keys()
        val (kemB, _) = v2Keys()
        val token = TunnelEnvelope.buildEnvelope("dm", 900L, listOf(900L, 901L), null, System.currentTimeMillis(), signingA,
            hashMapOf<Any, Any>(900L to kemA, 901L to kemB))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://tunnel-links.example/t#$token"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        signIn()
        val viewModel = activity.get().getViewModel()
        waitForError(viewModel, RuntimeEnvironment.getApplication().getString(R.string.tunnel_not_for_me))
        // The refusal shows on the home screen the shell is on.
        waitFor(RuntimeEnvironment.getApplication().getString(R.string.tunnel_not_for_me))

        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("elvadex://tunnel/AAAA")))
        waitForError(viewModel, RuntimeEnvironment.getApplication().getString(R.string.tunnel_invalid))

        val alice = server.state.users.findByName("alice").id
        val bob = server.state.users.findByName("bob").id
        val (kemAlice, signingAlice) = ownV2Keys("alice")
        // Sealed for her but signed with a key that is not hers: it stays shut.
        val forged = TunnelEnvelope.buildEnvelope("dm", alice, listOf(alice, bob), null, System.currentTimeMillis(), v2Keys().second,
            hashMapOf<Any, Any>(alice to kemAlice, bob to kemB))
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("elvadex://tunnel/$forged")))
        waitForError(viewModel, "Bu konuşma bağlantısı bu cihazda açılamadı.")

        val own = TunnelEnvelope.buildEnvelope("dm", alice, listOf(alice, bob), null, System.currentTimeMillis(), signingAlice,
            hashMapOf<Any, Any>(alice to kemAlice, bob to kemB))
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("elvadex://tunnel/$own")))
        waitFor("Write an encrypted message…")
        assertEquals(bob, viewModel.chatController.currentChat()!!.peer.peerId)
        activity.pause().stop().destroy()
    }

    /** Signed in, the shell shows the home route, each drawer entry opens its route, and back returns home. */
    @Test
    fun signedInShellOpensEachDrawerEntrysRoute() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        signIn()
        val routes = listOf("Add friend" to "Search for a username to send a friend request.", "Groups" to "No groups",
            "Communities" to "No communities", "Profile" to "Your profile")
        for ((entry, shows) in routes) {
            ComposeFinder.click("Open menu")
            waitFor("› Home")
            ComposeFinder.click(entry)
            waitFor(shows)
            activity.get().onBackPressed()
            waitFor("No chats")
        }
        activity.pause().stop().destroy()
    }
}
