// Stand-in for the Compose runtime's effects (EffectsKt) under its obfuscated name kc4: DisposableEffect with two keys.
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
}
