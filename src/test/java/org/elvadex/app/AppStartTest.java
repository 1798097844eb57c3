package org.elvadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Set;

import org.elvadex.app.app.UpdateCheckJob;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContext;
import unnamed.SetState;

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
}
