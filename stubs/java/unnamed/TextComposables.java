// Stand-in for Compose material3's Text composable under the name ComposeUtils.kt calls it by.
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    /**
     * Shows text as one text node (see ComposeFinder); a click modifier in modifier makes the node
     * clickable. Style, color and the layout arguments are not applied: nothing is drawn here.
     */
    public static void BasicLabel(String text, ComposeModifier modifier, long color, long fontSize, long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2055108902);
        composer.emitText(text, modifier);
        composer.endRestartGroup();
    }
}
