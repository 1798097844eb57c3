/*
 * The update download's downloader as the two-argument ChatController keeps it (its chatState): it
 * writes the update file into the app's cache. The download itself comes with the update job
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
}
