package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.elvadex.app.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer
import java.io.ByteArrayOutputStream

/** Keys and trust: backup export and import, the devices list and device actions, key changes. */
@RunWith(RobolectricTestRunner::class)
class KeysTest {
    private lateinit var server: ElvaServer
    private lateinit var app: Application
    private val password = "Correct-Horse-9"

    @Before
    fun setUp() {
        server = startTestServer()
        app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private suspend fun signIn(session: ElvaDexSession, name: String) {
        withTimeout(10_000) { while (session.uiState.value is ElvaDexUiState.Loading) delay(20) }
        session.registerAccount(name, password, password, "")
        session.login(name, password)
        assertTrue(session.uiState.value is ElvaDexUiState.Unlocked)
    }

    private suspend fun import(session: ElvaDexSession, passphrase: String, bytes: ByteArray): Boolean =
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> BackupService(session).importBackup(c, passphrase, bytes) } as Boolean

    @Test
    fun backupExportThenImportRestoresTheKeysOnlyWithItsPassphrase() = runBlocking {
        val viewModel = AppViewModel(app)
        val session = viewModel.appContainer
        signIn(session, "alice")
        val publicKey = HybridKemCrypto.x25519PublicKey(session.keyPair!!.x25519Seed)
        // The file the user picks to save the backup in.
        val file = ByteArrayOutputStream()
        val uri = Uri.parse("content://documents/keys.kcbk")
        shadowOf(app.contentResolver).registerOutputStream(uri, file)
        val inProgress = mutableStateOf(false)
        val result = mutableStateOf<Any?>(null)

        // A passphrase under 12 characters is refused and nothing is written.
        val short = mutableStateOf("short-pass1")
        BackupExporter(inProgress, viewModel, short, app, uri, result).invoke(this)
        assertEquals(app.getString(R.string.backup_export_failed), result.value)
        assertEquals("short-pass1", short.value)
        assertEquals(0, file.size())

        val passphrase = mutableStateOf("backup-passphrase-12")
        BackupExporter(inProgress, viewModel, passphrase, app, uri, result).invoke(this)
        assertEquals(app.getString(R.string.backup_exported), result.value)
        assertEquals("", passphrase.value)
        assertFalse(inProgress.value)
        val bytes = file.toByteArray()
        assertTrue(String(bytes).startsWith("KCBK2$"))

        session.activeVault = null
        assertFalse(import(session, "backup-passphrase-13", bytes))
        assertTrue(session.keyPair == null)
        assertTrue(import(session, "backup-passphrase-12", bytes))
        assertArrayEquals(publicKey, HybridKemCrypto.x25519PublicKey(session.keyPair!!.x25519Seed))
    }

    @Test
    fun withV2OffTheDevicesListIsEmptyAndDeviceActionsAreRefused() = runBlocking {
        val session = ElvaDexSession(app)
        signIn(session, "alice")
        assertFalse(session.v2Enabled)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            // No v2 key record: no sequence and no keys, as the session gives them with v2 off.
            val devices = DeviceSessionRepository(scope, ValueProvider { null }, ValueProvider { null })
            devices.reload()
            withTimeout(10_000) { while (devices.state.value.errorMessage == null) delay(20) }
            val state = devices.state.value
            assertFalse(state.authenticated)
            assertTrue(state.deviceRequests.isEmpty() && state.registeredDevices.isEmpty())
            assertTrue(state.rootResetReadyAt == null)

            // A deny and a root reset reach the server and are refused.
            val denied = runCatching { DeviceRequestAction(0, devices, "r1").invoke() }.exceptionOrNull()
            assertTrue(denied is ApiException)
            val reset = runCatching { DeviceRequestAction(1, devices, password).invoke() }.exceptionOrNull()
            assertNotNull(reset)
            assertTrue(devices.state.value.rootResetReadyAt == null)
        } finally {
            scope.cancel()
        }
    }
    /**
     * At sign-in the server check finds v2 off and lets the login through, and the v2 record this
     * device keeps becomes the session's vaultHandle. When the session has v2 on, the registration
     * step finds the record the server holds for the same keys already registered; with another
     * record on the server it asks for a key challenge, which a server with v2 off gives none of, so
     * nothing is replaced; an account the server keeps no v2 record of fails with its status.
     */
    @Test
    fun signInLoadsTheDevicesV2KeysAndRegistrationChecksThemWithTheServer() = runBlocking {
        ScreenTests.asNewAccount("alice", password) {}
        val keys = seedV2Keys(server, "alice")
        val session = ElvaDexSession(app)
        withTimeout(10_000) { while (session.uiState.value is ElvaDexUiState.Loading) delay(20) }
        session.login("alice", password)
        assertTrue(session.uiState.value is ElvaDexUiState.Unlocked)
        assertFalse(session.v2Enabled)
        assertArrayEquals(keys.kemPublicKey, session.vaultHandle!!.kemPublicKey)

        val profile = session.user.value!!
        session.v2Enabled = true
        assertEquals(AlreadyRegistered, session.registerV2Keys(profile, password))
        seedV2Keys(server, "alice", onDevice = false)
        assertEquals(RegistrationSkip.NO_CHALLENGE, session.registerV2Keys(profile, password))
        assertArrayEquals(keys.kemPublicKey, session.vaultHandle!!.kemPublicKey)
        server.state.users.findByName("alice").keys.remove("public_key_kem_v2")
        assertEquals(RegistrationFailed("http_404"), session.registerV2Keys(profile, password))
    }
}
