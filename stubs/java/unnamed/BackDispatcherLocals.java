// Stand-in for AndroidX Activity Compose's LocalOnBackPressedDispatcherOwner: the back dispatcher owner of the composition.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class BackDispatcherLocals {
    public static final CompositionLocalKey localOwner = new CompositionLocalKey((Object) null);

    private BackDispatcherLocals() {
    }

    /** The provided owner, else the composition's context (or one it wraps) when that is an owner; null if none. */
    public static BackDispatcherOwner currentOwner(Object composer) {
        Composer c = (Composer) composer;
        Object owner = c.consume(localOwner);
        if (owner instanceof BackDispatcherOwner) {
            return (BackDispatcherOwner) owner;
        }
        Object context = c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (context instanceof Context) {
            if (context instanceof BackDispatcherOwner) {
                return (BackDispatcherOwner) context;
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
