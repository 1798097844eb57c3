// Stand-in for Compose material3's Icon composable under the name ComposeUtils.kt calls it by.
package unnamed;

public final class IconComposables {
    private IconComposables() {
    }

    /**
     * One icon node; its content description is the node's label, so the finder can find and
     * click it by that text. Nothing is drawn here.
     */
    public static void TintedIcon(Object icon, String contentDescription, ComposeModifier modifier, long tint, Composer composer, int changed) {
        composer.startRestartGroup(-126890956);
        UiNode node = composer.emitText(null, modifier);
        node.label = contentDescription;
        composer.endRestartGroup();
    }
}
