package unnamed;

/**
 * The app's small text pieces: a hint line, an upper-case caption and a display name. Set bits of
 * defaults mark the arguments left at their defaults: 2 modifier, 4 style.
 */
public final class CommonTexts {
    private CommonTexts() {
    }

    /** A secondary line in the muted color, such as "Start chat" under a friend's name. */
    public static final void hint(String text, Modifier modifier, TextStyle style, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1093486375);
        if ((defaults & 2) != 0) {
            modifier = null;
        }
        if ((defaults & 4) != 0) {
            style = Theme.typography.captionStyle;
        }
        TextViews.basicText(text, modifier, Palette.muted, 0L, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 0, 131066);
        composer.endRestartGroup();
    }

    /** A section caption in the secondary color, such as "PROFILE". */
    public static final void caption(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1508430121);
        if ((defaults & 2) != 0) {
            modifier = null;
        }
        TextViews.basicText(text, modifier, Palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, Theme.typography.labelStyle, composer, 0, 0, 131066);
        composer.endRestartGroup();
    }

    /** A person's name in the title style, on one line. */
    public static final void displayName(String name, Modifier modifier, long fontSize, int maxLines, int overflow, Composer composer, int changed) {
        composer.startRestartGroup(-466913734);
        TextViews.basicText(name, modifier, Palette.textPrimary, fontSize, 0L, null, 0L, 2, false, 1, 0, Theme.typography.titleStyle, composer, 0, 0, 131066);
        composer.endRestartGroup();
    }
}
