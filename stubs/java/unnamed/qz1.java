// Stand-in for Compose Material3's IconButton under its obfuscated name qz1: a clickable node holding its content; under the same name, f is Kotlin's mapCapacity (MapsKt).
package unnamed;

public final class qz1 {
    private qz1() {
    }

    public static void a(int changed, Object content, ca0 composer, v61 onClick, Object colors, z22 modifier,
            Object interactionSource, boolean flag) {
        composer.startRestartGroup(-1142896513);
        composer.startNode();
        composer.useNode();
        NodeUpdater.set(composer, UiNodeSetters.setModifier, new CombinedModifier(modifier, new ClickModifier(onClick, true, interactionSource)));
        SectionContent.call(content, composer, (changed >> 15) & 14);
        composer.endNode(true);
        composer.endRestartGroup();
    }

    /** The capacity of a hash map that holds expectedSize entries without growing. */
    public static int f(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
