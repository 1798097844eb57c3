// Stand-in for Compose UI's Modifier.graphicsLayer(block) under the name HomeScreenContent calls it by.
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    /** The layer block is kept on the element; nothing is drawn here. */
    public static ComposeElement withBlock(ComposeElement modifier, OneArgFunction block) {
        return modifier.then(new ModifierElement("graphicsLayer", block));
    }
}
