/*
 * Runs an UpdateCoroutine with the given state, application and listener on the IO dispatcher,
 * returning its result.
 */
package unnamed

import android.app.Application

suspend fun teardownApp(
    pendingState: PendingState?,
    listener: AnimationSink?,
    application: Application
): Any? = unnamed.CoroutineLauncher.runInContext(
    unnamed.DispatcherHolder.ioDispatcher,
    unnamed.UpdateCoroutine(pendingState, application, listener, null, 5)
)
