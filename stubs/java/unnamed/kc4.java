// Stand-in for the Compose runtime's effects (EffectsKt) under its obfuscated name kc4: DisposableEffect with two keys (c), LaunchedEffect (d), rememberCoroutineScope (h).
package unnamed;

import java.util.Arrays;

public final class kc4 {
    private kc4() {
    }

    /**
     * DisposableEffect(key1, key2, effect): effect gets the effect scope when it enters and answers
     * the disposer that runs when a key changes or the effect leaves (see ComposeEffects).
     */
    public static void c(Object key1, Object key2, g71 effect, ca0 composer) {
        ComposeEffects.disposableEffect(composer, Arrays.asList(key1, key2), effect);
    }

    /** LaunchedEffect(key, block) (see ComposeEffects). */
    public static void d(ca0 composer, k71 block, Object key) {
        ComposeEffects.launchedEffect(composer, key, block);
    }

    /** rememberCoroutineScope(): a scope on the main dispatcher; the callers remember it themselves. */
    public static kotlinx.coroutines.CoroutineScope h(ca0 composer) {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }
}
