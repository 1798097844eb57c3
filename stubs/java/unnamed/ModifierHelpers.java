// Stand-in for Compose UI's graphicsLayer and offset modifiers, the runtime's DisposableEffect and Coil's request extras getter, under the name ComposeUtils.kt calls them by.
package unnamed;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** Modifier.graphicsLayer(block); the block is kept, not run, since nothing is drawn. */
    public static ComposeModifier graphicsLayerBlock(ComposeModifier modifier, Object block) {
        return modifier.then(new ModifierElement("graphicsLayer", block));
    }

    /** Modifier.graphicsLayer(...) with its default arguments but the shape (set bits of defaults). */
    public static ComposeModifier graphicsLayer(ComposeModifier modifier, float value, LayerShape shape, int defaults) {
        return modifier.then(new ModifierElement("graphicsLayer", shape));
    }

    public static ComposeModifier offset(ComposeModifier modifier, float x, float y) {
        return modifier.then(new ModifierElement("offset", x, y));
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        ComposeEffects.disposableEffect(composer, key, effect);
    }

    public static Object getExtra(ImageRequestData request, Object key) {
        return request.extras.get(key);
    }
}
