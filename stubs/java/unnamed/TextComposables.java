// Stand-in for Compose material3's Text composable under the name ComposeUtils.kt calls it by; hands on to TextViews.basicText.
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    /**
     * Shows text as one text node (see ComposeFinder); a click modifier in modifier makes the node
     * clickable.
     */
    public static void BasicLabel(String text, ComposeModifier modifier, long color, long fontSize, long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextViews.basicText(text, modifier, color, fontSize, letterSpacing, textAlign != null ? new TextAlignment(textAlign.value) : null, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
