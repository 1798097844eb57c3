// Stand-in for Material3's Text(text, modifier, color, ..., style) under the name UiHelpers calls it by.
package unnamed;

public final class TextSupport {
    private TextSupport() {
    }

    /** Shows text through the composer's text node (see ComposeFinder); styling is not kept. */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
                            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TextStyle style, Object composer, int changed, int changed1, int defaults) {
        ((Composer) composer).emitText(text, modifier);
    }
}
