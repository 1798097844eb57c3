/*
 * Robolectric tests of the app's start. The first checks what the Application sets up before any
 * activity: its registered instance, the "messages" notification channel, the pending
 * UpdateCheckJob and a Set in SetState.flow. The second runs MainActivity's lifecycle against a
 * stub server until the signed-out screen shows, checking the foreground flag and stop time that
 * AppState keeps. The third drives StartExample.Host's launch and commands to register, send the
 * app to the background and unlock it with the password. Each test that starts a server stops it
 * in finally, so a failed assertion leaves no server running.
 */
package org.elvadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

import org.elvadex.app.app.UpdateCheckJob;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ElvaServer;
import unnamed.AppContext;
import unnamed.AppState;
import unnamed.ComposeFinder;
import unnamed.HttpClient;
import unnamed.ScreenTests;
import unnamed.SetState;
import unnamed.TestServerKt;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartSetsUpChannelJobAndState() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof KcApplication);
        assertSame(app, AppContext.instance);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("messages"));
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getPendingJob(UpdateCheckJob.JOB_ID);
        assertNotNull(job);
        assertEquals(UpdateCheckJob.class.getName(), job.getService().getClassName());
        assertTrue(SetState.flow.getValue() instanceof Set);
    }

    @Test
    public void mainActivityRunsItsLifecycleAndShowsTheSignedOutScreen() throws Exception {
        ElvaServer server = new ElvaServer().start(0);
        try {
            HttpClient.setServerUrl(server.baseUrl());
            ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(AppState.inForeground);
            // The signed-out screen appears only after the main looper runs its posted work, so
            // the loop idles it and sleeps 50 ms up to 100 times, about 5 s at most, before the
            // assertion fails with the screen's dump as its message.
            for (int i = 0; i < 100 && ComposeFinder.find("Hesap Oluştur") == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertNotNull(ComposeFinder.dump(), ComposeFinder.find("Hesap Oluştur"));
            activity.pause().stop();
            // A second round from start through destroy follows, so the activity must come back
            // from being stopped without failing.
            assertTrue(!AppState.inForeground && AppState.stoppedAt != 0L);
            activity.start().resume().pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    /** README's start as its commands drive it: 40 s in the background lock the app, the password unlocks it (the top bar titled at once), and it locks again. */
    @Test
    public void startCommandsLockInTheBackgroundAndUnlockWithThePassword() throws Exception {
        ElvaServer server = TestServerKt.startTestServer();
        try {
            ActivityController<MainActivity> activity = StartExample.Host.launch();
            ScreenTests.INSTANCE.registerAndSignIn("alice", "Correct-Horse-9");
            ComposeFinder.click(ScreenTests.INSTANCE.waitFor("Skip", 50));
            // The activity is paused and stopped, the main looper's clock moves 40 one-second
            // steps, and on return the lock screen must show.
            assertTrue(StartExample.Host.command(activity, "background 40"));
            assertNotNull(ComposeFinder.dump(), ComposeFinder.find("Locked"));
            // type takes the longest leading words that name a field, here Şifre, and the rest as
            // the text.
            StartExample.Host.command(activity, "type Şifre Correct-Horse-9");
            StartExample.Host.command(activity, "click Kilidi aç");
            assertNull(ComposeFinder.dump(), ComposeFinder.find("Locked"));
            assertNotNull(ComposeFinder.find("No chats"));
            assertNotNull(ComposeFinder.dump(), ComposeFinder.find("Home"));
            // After the unlock, 70 seconds in the background must lock the app again.
            StartExample.Host.command(activity, "background 70");
            assertNotNull(ComposeFinder.dump(), ComposeFinder.find("Locked"));
            activity.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }
}
