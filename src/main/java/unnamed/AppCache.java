/*
 * The update download's downloader as the two-argument ChatController keeps it (its chatState): it
 * writes the update file into the app's cache. UpdateFetch does the download and its checks
 * (UpdateDownloader does the transfer and hashing).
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
        return UpdateFetch.fetch(this.application, request, progress, (Continuation) completion);
    }
}
