// Stand-in for Compose Material3's Text composable under the name SettingsComposables calls it by; hands on to TextViews.basicText.
package unnamed;

public final class TextCompose {
    private TextCompose() {
    }

    /** Shows text as one text node (see ComposeFinder). */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextViews.basicText(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
