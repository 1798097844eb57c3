// Stand-in for Material 3's token-to-style helpers (the title and body styles of a dialog's type-scale tokens) under the name ConversationScreens calls them by.
package unnamed;

public final class TextStyleFactory {
    private TextStyleFactory() {
    }

    /** The token's text style; mask is the caller's default-argument bits. */
    public static TextStyle withWeight(FontSpec spec, int mask) {
        return spec.style;
    }

    /** The token's paragraph style (its line height); mask is the caller's default-argument bits. */
    public static SpacingStyle withSpacing(FontSpec spec, int mask) {
        return new SpacingStyle(spec.style.lineHeight, null);
    }
}
