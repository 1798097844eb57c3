/*
 * What the two-argument ChatController runs once an update file has been downloaded (its
 * progress): the install step of the update job, for the given kind.
 */
package unnamed;

import android.app.Application;

public final class AppModule {
    public final Application application;
    public final byte kind;

    public AppModule(Application application, byte kind) {
        this.application = application;
        this.kind = kind;
    }
}
