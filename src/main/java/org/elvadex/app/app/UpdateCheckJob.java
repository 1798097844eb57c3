/*
 * The periodic background update check. schedule registers it with the job scheduler once a day
 * on any network; the check itself runs in UpdateCheckCoroutine (its default mode, on the
 * application context), launched off the main thread, and the job is reported finished when that
 * coroutine completes.
 */
package org.elvadex.app.app;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.CoroutineLauncher;
import unnamed.UpdateCheckCoroutine;

public final class UpdateCheckJob extends JobService {
    public static final int JOB_ID = 4201;

    /** The running check; onStopJob cancels it. */
    private volatile Job check;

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
        // A failed check (no server, a bad answer) is logged and ends the job; it must not reach
        // the thread's uncaught-exception handler, which would end the process.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(
                CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
                    Log.w("ElvaDexUpdate", "update check failed", (Throwable) error);
                    return Unit.INSTANCE;
                })));
        // Any kind byte above 3 is UpdateCheckCoroutine's update-check mode.
        Job job = CoroutineLauncher.launch(scope, null, null,
                new UpdateCheckCoroutine(getApplicationContext(), null, (byte) 4), 3);
        this.check = job;
        job.invokeOnCompletion(cause -> {
            // The job is periodic, so a failed run simply waits for the next period.
            jobFinished(params, false);
            return Unit.INSTANCE;
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Job job = this.check;
        if (job != null) {
            job.cancel(null);
        }
        return true;
    }
}
