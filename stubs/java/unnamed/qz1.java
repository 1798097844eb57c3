// Stand-in for Compose Material3's IconButton under its obfuscated name qz1: a clickable node holding its content.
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
}
