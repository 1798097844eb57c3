// Stand-in for Compose material3's Text (text, modifier, style) under the name ScreenContentLambda calls it by; hands on to TextViews.basicText.
package unnamed;

public final class Text {
    private Text() {
    }

    /** Set bits of defaults: 2 modifier, 4 style. */
    public static void text(String text, Modifier modifier, TextStyle style, Composer composer, int changed, int defaults) {
        TextViews.basicText(text, (defaults & 2) != 0 ? null : modifier, TextStyle.UNSPECIFIED_COLOR, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, changed, 0, 131066);
    }
}
