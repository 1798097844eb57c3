// Stand-in for the Compose runtime's LaunchedEffect, DisposableEffect and rememberCoroutineScope under the name DispatchLambda calls them by; hands on to ComposeEffects.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class Effects {
    private Effects() {
    }

    public static void launched(Object composer, ComposeFunction block, Object key) {
        ComposeEffects.launchedEffect(composer, key, block);
    }

    public static void disposable(Object key, Object effect, Object composer) {
        ComposeEffects.disposableEffect(composer, key, effect);
    }

    /** A scope on the main dispatcher, as the composition's own. */
    public static CoroutineScope rememberScope(Object composer) {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }
}
