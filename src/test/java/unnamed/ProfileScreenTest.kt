package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
import org.elvadex.app.MainActivity
import org.elvadex.app.R
import org.elvadex.app.push.KcFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast
import stubs.server.ElvaServer
import stubs.server.PushRoutes
import unnamed.ScreenTests.until
import unnamed.ScreenTests.waitFor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** The profile route (SettingsPageRenderer's list) from the start. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private lateinit var server: ElvaServer

    @Before
    fun setUp() {
        server = startTestServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Signed in with the tour skipped, the menu's Profile entry opens the route. */
    private fun openProfile() {
        ScreenTests.registerAndSignIn("alice", "Correct-Horse-9")
        ComposeFinder.click(waitFor("Skip", 50))
        ComposeFinder.click("Open menu")
        ComposeFinder.click(waitFor("Profile"))
        waitFor("Your profile")
    }

    /** The account tab's rows take effect: app lock off keeps the app unlocked in the background, and the chosen language is in force on the next start, on its screen too. */
    @Test
    fun appLockAndLanguageRowsTakeEffect() {
        val biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        openProfile()
        ComposeFinder.click(waitFor("App lock: on"))
        waitFor("App lock: off")
        ComposeFinder.click(waitFor("Deutsch"))
        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        activity.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.get().getViewModel().appContainer.appLockState.getValue() as Boolean)
        activity.pause().stop().destroy()

        val next = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("de", next.get().resources.configuration.locales[0].language)
        assertEquals("Sprache", next.get().getString(R.string.language))
        waitFor("Menü öffnen")
        next.pause().stop().destroy()
    }

    /** The invite tab makes a new code, which then shows in the list, open; a click copies it. */
    @Test
    fun inviteTabCreatesACode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        openProfile()
        ComposeFinder.click(waitFor("Invites"))
        waitFor("No invites.")
        ComposeFinder.click(waitFor("Yeni davet kodu oluştur"))
        val codes = activity.get().getViewModel().inviteCodes
        until("no invite code made") { (codes.getValue() as List<*>).isNotEmpty() }
        val invite = (codes.getValue() as List<*>).single() as InviteCode
        waitFor(invite.code)
        assertEquals("Open", waitFor("Open").text)
        // A click on the code copies it (with the copied toast).
        ComposeFinder.click(invite.code)
        val clipboard = activity.get().getSystemService(ClipboardManager::class.java)
        assertEquals(invite.code, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        activity.pause().stop().destroy()
    }

    /** The tabs are the settings page's: the account tab holds the rows, the device tab its notices and the server's answer, the delete tab deletes the account with its password. */
    @Test
    fun settingsTabsShowTheirRowsAndTheDeleteTabDeletesTheAccount() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        openProfile()
        waitFor("Account")
        waitFor("Cover traffic")
        waitFor("Update check: on")
        ComposeFinder.click(waitFor("Update check: on"))
        waitFor("Update check: off")
        ComposeFinder.click(waitFor("Devices"))
        waitFor("Devices signed in to your account.")
        waitFor("No other devices.")
        // The tab asks the server for the devices; with v2 off its answer is the tab's error line.
        val devices = activity.get().getViewModel().devices
        until("devices asked for") { devices.state.value.errorMessage != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.e_v2_keys_required), devices.state.value.errorMessage)
        waitFor(devices.state.value.errorMessage!!)
        ComposeFinder.click(waitFor("Delete account"))
        waitFor("Permanently delete your account and data.")
        ComposeFinder.type("Password", "Correct-Horse-9")
        until("delete chip on") { ComposeFinder.nodes().last { it.text == "Delete account" }.onClick != null }
        ComposeFinder.click(ComposeFinder.nodes().last { it.text == "Delete account" })
        waitFor("Hesap Oluştur")
        assertNull(server.state.users.findByName("alice"))
        activity.pause().stop().destroy()
    }

    /**
     * With v2 keys (alice's kept on this device and in the server's record), the devices tab lists
     * her devices and the open device requests with their codes, and offers the root reset:
     * approving one request certifies that device (it joins the record, signed by her root key),
     * denying the other drops it.
     */
    @Test
    fun devicesTabApprovesAndDeniesDeviceRequests() {
        val keys = seedV2Keys(null, "alice")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        openProfile()
        val alice = server.state.users.findByName("alice")
        recordV2Keys(server, "alice", keys)
        for ((id, label) in listOf(7 to "Pixel", 8 to "Tablet")) {
            val devicePub = CryptoUtil.versionTag(2) + ByteArray(64) { id.toByte() }
            alice.v2DeviceRequests += mutableMapOf<String, Any>("request_id" to "r$id", "device_id" to id, "label" to label,
                "code" to Ciphers.encode(devicePub, keys.selfKey), "device_sig_pub" to Base64Codec.encode(devicePub), "expires_at" to 0L)
        }
        ComposeFinder.click(waitFor("Devices"))
        waitFor("This is the root device")
        waitFor("Tablet")
        waitFor("Pixel")
        ComposeFinder.click(ComposeFinder.nodes().first { it.text == "Approve" })
        waitFor("#7")
        assertEquals(listOf("r8"), alice.v2DeviceRequests.map { it["request_id"] })
        val cert = Base64Codec.decode(alice.v2Devices.single()["cert"] as String)
        assertEquals(1, cert[0].toInt())
        ComposeFinder.click(waitFor("Deny"))
        until("denied") { alice.v2DeviceRequests.isEmpty() }
        until("tablet gone") { ComposeFinder.find("Tablet") == null }
        activity.pause().stop().destroy()
    }

    /** Answers the document picker that the last click opened with [uri]. */
    private fun pick(activity: ActivityController<MainActivity>, uri: Uri) {
        val pick = shadowOf(activity.get()).nextStartedActivityForResult
        shadowOf(activity.get()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** The backup row: alice's backup goes to the picked file, and the import beside the export opens that file with its passphrase and refuses another passphrase and a file that is gone. */
    @Test
    fun backupRowExportsAndImportsThroughThePicker() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        openProfile()
        val uri = Uri.parse("content://documents/keys.kcbk")
        val file = ByteArrayOutputStream()
        val resolver = shadowOf(activity.get().contentResolver)
        resolver.registerOutputStream(uri, file)
        resolver.registerInputStreamSupplier(uri) { ByteArrayInputStream(file.toByteArray()) }
        ComposeFinder.type("Password", "backup-passphrase-12")
        ComposeFinder.click(waitFor("Export backup"))
        pick(activity, uri)
        waitFor("Backup exported.")
        ComposeFinder.type("Password", "backup-passphrase-13")
        ComposeFinder.click(waitFor("Import backup"))
        pick(activity, uri)
        waitFor("Backup import failed.")
        ComposeFinder.type("Password", "backup-passphrase-12")
        ComposeFinder.click(waitFor("Import backup"))
        pick(activity, uri)
        waitFor("Backup imported.")
        // A picked file that is gone fails the import with its line, and nothing is left uncaught.
        val uncaught = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            ComposeFinder.click(waitFor("Import backup"))
            pick(activity, Uri.fromFile(File("gone.kcbk")))
            waitFor("Backup import failed.")
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        activity.pause().stop().destroy()
    }

    /** The account tab's logout row takes this device's push token off the server, ends the session and the root shows the signed-out form. */
    @Test
    fun logoutRowRemovesThePushTokenAndShowsTheSignedOutForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        openProfile()
        val alice = server.state.users.findByName("alice")
        Robolectric.buildService(KcFirebaseMessagingService::class.java).create().get().onNewToken("device-token-1")
        until("token registered") { PushRoutes.tokensOf(server.state, alice.id).isNotEmpty() }
        ComposeFinder.click(waitFor("Çıkış yap"))
        waitFor("Hesap Oluştur")
        assertEquals(0, server.state.sessions.forUser(alice.id).size)
        assertEquals(emptyList<String>(), PushRoutes.tokensOf(server.state, alice.id))
        assertNull(activity.get().getSharedPreferences("elvadex_push", 0).getString("fcm_token", null))
        activity.pause().stop().destroy()
    }

    /** An about text past the server's limit is refused on the error line; a save that succeeds then clears it. */
    @Test
    fun aSavedAboutClearsTheRefusedOnesError() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        openProfile()
        ComposeFinder.type("About", "a".repeat(501))
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Save")
        waitFor("about is too long")
        ComposeFinder.type("About", "Gardener")
        shadowOf(Looper.getMainLooper()).idle()
        ComposeFinder.click("Save")
        until("saved") { server.state.users.findByName("alice").about == "Gardener" }
        until("error gone") { ComposeFinder.find("about is too long") == null }
        activity.pause().stop().destroy()
    }
}
