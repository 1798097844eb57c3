// Stand-in for kotlinx.coroutines' CoroutineContext.job and Job.invokeOnCompletion(onCancelling, invokeImmediately, handler), handed on to them.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ContextUtils {
    public static Job extractContext(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static DisposableHandle bindHandle(Job job, boolean onCancelling, BlockingWaiter handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
