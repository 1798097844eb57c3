/*
 * Hands out a piece of the Application by kind: 4 is the content resolver that file transfers
 * read picked files through; 0 answers whether this app may install packages (the update download
 * asks before it starts), 1 opens the system screen that grants it; any other kind is the
 * application context itself.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.Unit;

public final class ContextProvider implements ValueProvider {
    public final byte kind;
    public final Application application;

    public ContextProvider(Application application, byte kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                // Before API 26 installing needs no per-app permission.
                return Boolean.valueOf(Build.VERSION.SDK_INT < 26 || this.application.getPackageManager().canRequestPackageInstalls());
            case 1: {
                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.application.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.application.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 4:
                return this.application.getContentResolver();
            default:
                return this.application.getApplicationContext();
        }
    }
}
