/*
 * Drives the push service the way the platform does under Robolectric: each delivery builds and
 * creates a fresh service and calls onMessageReceived or onNewToken on it. Before each test the
 * test server's address is written into the settings preferences, so the session and the service
 * reach that server. Posted notifications are read back from the shadow notification manager under
 * one id, so each check sees the latest one.
 */
package org.elvadex.app.push

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import unnamed.startTestServer
import stubs.server.PushRoutes
import unnamed.ElvaDexSession
import unnamed.ElvaDexUiState
import unnamed.HttpClient

/** Push as the platform delivers it: the service is created and handed a message or a new token. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var server: ElvaServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = startTestServer()
        app = RuntimeEnvironment.getApplication()
        // commit writes the base URL synchronously, so it is stored before the service or the
        // session reads it.
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The fixed message id and sender make the bundle look like a platform delivery; the given
     * pairs are added after them, so a pair with either key would replace it.
     */
    private fun deliver(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(KcFirebaseMessagingService::class.java).create().get()
        val bundle = Bundle()
        bundle.putString("google.message_id", "m-1")
        bundle.putString("from", "sender")
        for ((k, v) in data) bundle.putString(k, v)
        service.onMessageReceived(RemoteMessage(bundle))
    }

    private fun posted(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001)

    @Test
    fun dataMessagePostsTheGenericOrSecurityTextOnlyWithPermission() {
        deliver("type" to "message", "body" to "secret text from the push")
        assertNull("no permission, no notification", posted())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver("type" to "message", "body" to "secret text from the push")
        // With the permission granted, the same message posts on the messages channel, and its
        // text is the generic line rather than the pushed body.
        val generic = posted()!!
        assertEquals("messages", generic.channelId)
        assertEquals("You have a new notification.", generic.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // This post uses the same id 1001, so posted() now returns the reset notice in place of
        // the generic one.
        deliver("type" to "root_reset_pending")
        assertEquals("An account reset is pending.", posted()!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aNewTokenIsStoredAndRegisteredForTheSignedInUser() = runBlocking {
        val session = ElvaDexSession(app)
        withTimeout(10_000) { while (session.uiState.value is ElvaDexUiState.Loading) delay(20) }
        val password = "Correct-Horse-9"
        session.registerAccount("alice", password, password, "")
        session.login("alice", password)
        val alice = server.state.users.findByName("alice")

        val service = Robolectric.buildService(KcFirebaseMessagingService::class.java).create().get()
        service.onNewToken("device-token-1")
        assertEquals("device-token-1", app.getSharedPreferences("elvadex_push", 0).getString("fcm_token", null))
        // Registration with the server finishes after onNewToken returns, so the test polls every
        // 20 ms for up to 10 s before checking that alice holds exactly this one token.
        withTimeout(10_000) { while (PushRoutes.tokensOf(server.state, alice.id).isEmpty()) delay(20) }
        assertEquals(listOf("device-token-1"), PushRoutes.tokensOf(server.state, alice.id))
    }
}
