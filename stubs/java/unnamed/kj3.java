// Stand-in for Compose Material3's Text composable (TextKt.Text) under its obfuscated name kj3: one text node, which the finder reads.
package unnamed;

public final class kj3 {
    /** Shows text; the looks (color, sizes, alignment, lines, style) are not drawn here (see TextViews). */
    public static void b(String text, z22 modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ca0 composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-2055108902);
        composer.emitText(text, modifier);
        composer.endRestartGroup();
    }

    private kj3() {
    }
}
