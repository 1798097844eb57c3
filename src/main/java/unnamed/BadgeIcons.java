package unnamed;

import org.elvadex.app.R;

/**
 * The verified mark beside a name; nothing is shown for a profile that is not verified.
 */
public final class BadgeIcons {
    private BadgeIcons() {
    }

    public static final void draw(boolean verified, Composer composer, int changed) {
        composer.startRestartGroup(-1745265384);
        if (verified) {
            composer.startReplaceGroup(-1745262050);
            TextViews.basicText(Strings.getString(R.string.verified), null, Palette.textSecondary, 0L, 0L, null, 0L, 0, false, 1, 0, Theme.typography.captionStyle, composer, 0, 0, 131066);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1745222918);
            composer.end(false);
        }
        composer.endRestartGroup();
    }
}
