package org.elvadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import org.elvadex.app.app.UpdateCheckJob;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ElvaServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private ElvaServer server;

    @Before
    public void setUp() {
        server = new ElvaServer().start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void backgroundCheckNotifiesANewerVersionOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.getSharedPreferences("elvadex_settings", 0).edit().putString("base_url", server.baseUrl()).commit();
        server.state.latestVersionCode = 7L;
        server.state.latestVersionName = "1.35.0";
        server.state.apkPath = "/downloads/app.apk";

        UpdateCheckJob job = Robolectric.setupService(UpdateCheckJob.class);
        job.onStartJob(null);
        long deadline = System.currentTimeMillis() + 10_000;
        while (app.getSharedPreferences("elvadex_settings", 0).getLong("last_notified_version", 0L) == 0L
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(7L, app.getSharedPreferences("elvadex_settings", 0).getLong("last_notified_version", 0L));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertNotNull(shadowOf(notifications).getAllNotifications().get(0).getChannelId());
    }
}
