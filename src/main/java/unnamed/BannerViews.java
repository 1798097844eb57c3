/*
 * Draws a banner's text as one body-style line in the primary text color.
 */
package unnamed;

/**
 * Shows a Banner's text.
 */
public final class BannerViews {
    private BannerViews() {
    }

    public static final void render(Banner banner, Composer composer, int changed) {
        // The restart group lets this draw be repeated on its own.
        composer.startRestartGroup(-1926316329);
        TextViews.basicText(banner.text, null, Palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, Theme.typography.bodyStyle, composer, 0, 0, 131066);
        composer.endRestartGroup();
    }
}
