/*
 * Runs an UpdateCoroutine with the given state, application and listener on the IO dispatcher,
 * returning its result: the update's download (AppCache.download, the container's downloader).
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun teardownApp(
    pendingState: UpdateInfo?,
    listener: AnimationSink?,
    application: Application
): Any? = withContext(
    Dispatchers.IO,
    unnamed.UpdateCoroutine(pendingState, application, listener, null, 5) as suspend CoroutineScope.() -> Any?
)
