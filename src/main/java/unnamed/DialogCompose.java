package unnamed;

/**
 * The app's section and dialog pieces. Set bits of defaults mark the arguments left at their
 * defaults: 2 modifier, 4 color, 8 style.
 */
public final class DialogCompose {
    private DialogCompose() {
    }

    /** A section's heading, such as "Language" above the language chips, in the secondary color. */
    public static final void sectionHeader(String title, Modifier modifier, long color, TextStyle style, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1239006574);
        if ((defaults & 2) != 0) {
            modifier = null;
        }
        if ((defaults & 4) != 0) {
            color = Palette.textSecondary;
        }
        if ((defaults & 8) != 0) {
            style = Theme.typography.labelStyle;
        }
        TextViews.basicText(title, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        composer.endRestartGroup();
    }
}
