/*
 * The update download's downloader as the two-argument ChatController keeps it (its chatState): it
 * writes the update file into the app's cache. UpdateCoroutine's update body (kind 5) does the
 * download and its checks on the IO dispatcher (teardownApp; UpdatePatcher and UpdateDownloader do
 * the transfer and hashing).
 */
package unnamed;

import android.app.Application;

import kotlin.coroutines.Continuation;

public final class AppCache {
    public final Application application;

    public AppCache(Application application, Continuation completion) {
        this.application = application;
    }

    /**
     * The checked update file, or COROUTINE_SUSPENDED while the download runs. completion is a
     * Continuation, declared Object so that Kotlin callers can hand in their own.
     */
    public final Object download(UpdateInfo request, AppModule progress, Object completion) {
        return AppTeardownCoroutineKt.teardownApp(request, progress, this.application, (Continuation) completion);
    }
}
