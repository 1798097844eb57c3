// Stand-in for Compose UI's stringResource (with and without format arguments) under its obfuscated name l53.
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class l53 {
    public static String g(int id) {
        return context().getString(id);
    }

    public static String g(int id, Object... args) {
        return context().getString(id, args);
    }

    /**
     * The LocalContext of the composition running on the main thread (the activity, in the
     * language attachBaseContext gave it), as stringResource reads it; outside one, the Application.
     */
    private static Context context() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (ComposeContainer host : ComposeContainer.hosts()) {
                ca0 composer = host.composer();
                if (composer != null && composer.composing) {
                    return (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                }
            }
        }
        return AppContext.instance;
    }

    private l53() {
    }
}
