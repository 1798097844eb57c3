/*
 * The app's error card: the message in the error color inside a card node, under the defaults
 * mask (2 modifier, 4 retry action left out).
 */
package unnamed;

public final class ErrorCard {
    private ErrorCard() {
    }

    public static final void show(String message, Modifier modifier, ValueProvider onRetry, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1843306113);
        if ((defaults & 2) != 0) {
            modifier = null;
        }
        composer.startNode();
        composer.useNode();
        TextViews.basicText(message, modifier, TextColor.error, 0L, 0L, null, 0L, 0, false, 0, 0, Theme.typography.bodyStyle, composer, 0, 0, 131066);
        if (onRetry != null) {
            ChipCompose.chip(StringResources.getString(org.elvadex.app.R.string.retry), onRetry, null, ButtonStyle.Default, true, false, null, composer, 0, 232);
        }
        composer.endNode(true);
        composer.endRestartGroup();
    }
}
