// Stand-in for Compose UI's Modifier.graphicsLayer with its defaults form (alpha set, the rest defaulted), under the name ResultUtils calls it by.
package unnamed;

public final class LayerModifiers {
    private LayerModifiers() {
    }

    /** Modifier.graphicsLayer(alpha = alpha); the layer is kept as an element, since nothing is drawn. */
    public static ComposeElement withLayer(ComposeElement modifier, float alpha, float value, LayerShape shape, int defaults) {
        return modifier.then(new ModifierElement("graphicsLayer", alpha));
    }
}
