/*
 * The periodic background update check. schedule registers it with the job scheduler once a day
 * on any network; the check itself runs in UpdateCheckCoroutine.
 */
package org.elvadex.app.app;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

public final class UpdateCheckJob extends JobService {
    public static final int JOB_ID = 4201;

    public static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, UpdateCheckJob.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(24L * 60L * 60L * 1000L)
                .setPersisted(false)
                .build();
        scheduler.schedule(job);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
