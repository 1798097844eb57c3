// Stand-in for Compose Material3's Text composable (TextKt.Text) under the name ComposeLambda2 calls it by: one text node, which the finder reads.
package unnamed;

public final class TextViews {
    /** Shows text; the looks (color, sizes, alignment, lines, style) are not drawn here. */
    public static void basicText(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2055108902);
        composer.emitText(text, modifier);
        composer.endRestartGroup();
    }

    private TextViews() {
    }
}
