// Stand-in for the Compose runtime's effects (SideEffect, DisposableEffect, LaunchedEffect) and Compose's border and graphicsLayer modifiers under the name UiHelpers calls them by.
package unnamed;

import java.util.Arrays;

/** The effects hand on to ComposeEffects; effects with two keys are keyed by the pair. */
public final class EffectSupport {
    private EffectSupport() {
    }

    public static void sideEffect(Action0 block, Object composer) {
        ComposeEffects.sideEffect(composer, block);
    }

    public static void disposableEffect(Object key, Object effect, Object composer) {
        ComposeEffects.disposableEffect(composer, key, effect);
    }

    public static void disposableEffectTwoKeys(Object key1, Object key2, Object effect, Object composer) {
        ComposeEffects.disposableEffect(composer, Arrays.asList(key1, key2), effect);
    }

    public static void launchedEffect(Object key1, Object key2, Function2Block block, Object composer) {
        ComposeEffects.launchedEffect(composer, Arrays.asList(key1, key2), block);
    }

    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(new DecorationElement("border", width, color, shape));
    }

    /** Modifier.graphicsLayer(block): block sets the layer's properties when it is drawn; never here. */
    public static Modifier graphicsLayer(Modifier modifier, Object block) {
        return modifier.then(new DecorationElement("graphicsLayer", block));
    }
}
