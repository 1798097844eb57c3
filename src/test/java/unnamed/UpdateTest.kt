package unnamed

import android.app.NotificationManager
import android.Manifest
import org.elvadex.app.MainActivity
import org.elvadex.app.app.UpdateCheckJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ElvaServer
import stubs.server.UpdateRoutes
import unnamed.ScreenTests.waitFor

/** The update offer, its download and checks, and the background check, against the server's release. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private lateinit var server: ElvaServer
    private val apk = ByteArray(4096) { (it * 31).toByte() }

    @Before
    fun setUp() {
        server = startTestServer()
        RuntimeEnvironment.getApplication().getSharedPreferences("elvadex_settings", 0).edit()
            .putString("base_url", server.baseUrl()).commit()
        UpdateRoutes.publishRelease(server.state, 42L, "1.42.0", apk)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The gate offers the install: the download and its checks run, and the gate shows what they report. */
    @Test
    fun theOfferShowsOnStartAndItsInstallIsCheckedByDigestAndSigner() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Update available")
        waitFor("Version 1.42.0 is ready. Open the app to install it.")
        shadowOf(activity.get().packageManager).setCanRequestPackageInstalls(true)

        // The served file no longer has the published digest: refused.
        server.state.releaseFiles.put("elvadex-42.apk", apk.copyOf().also { it[7] = (it[7] + 1).toByte() })
        ComposeFinder.click(waitFor("Install update"))
        waitFor("Integrity check failed.")

        // The right bytes pass the digest check and meet the signer check, which this unsigned
        // file does not pass; the install can be asked for again.
        server.state.releaseFiles.put("elvadex-42.apk", apk)
        ComposeFinder.click("Install update")
        waitFor("Update signature check failed.")
        activity.pause().stop().destroy()
    }

    @Test
    fun theBackgroundCheckNotifiesOncePerVersionAndNotInTorModeOrWhenOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val prefs = app.getSharedPreferences("elvadex_settings", 0)

        prefs.edit().putBoolean("update_check", false).commit()
        runCheck(app)
        assertNull(notifications.getNotification(gh.UPDATE_NOTIFICATION_ID))
        prefs.edit().putBoolean("update_check", true).putString("proxy_mode", "embedded_tor").commit()
        runCheck(app)
        assertNull(notifications.getNotification(gh.UPDATE_NOTIFICATION_ID))

        prefs.edit().putString("proxy_mode", "direct").commit()
        runCheck(app)
        assertEquals(1, notifications.allNotifications.size)
        assertEquals(42L, prefs.getLong("last_notified_version", 0L))
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        runCheck(app)
        assertEquals("the same version is offered once", 0, notifications.allNotifications.size)
    }

    private fun runCheck(app: android.app.Application) {
        // As the job scheduler would: the job's service starts the check and is told when it ends.
        val service = Robolectric.buildService(UpdateCheckJob::class.java).create().get()
        service.onStartJob(null)
        val running = UpdateCheckJob::class.java.getDeclaredField("check").apply { isAccessible = true }
        runBlocking { (running.get(service) as kotlinx.coroutines.Job).join() }
    }
}
