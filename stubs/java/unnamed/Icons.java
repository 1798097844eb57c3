// Stand-in for Compose foundation's Image (a painter drawn by its modifier) under the name ScreenContentLambda calls it by: one node with the modifier.
package unnamed;

public final class Icons {
    private Icons() {
    }

    public static void icon(ComposeElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2123228673);
        composer.emitText(null, modifier);
        composer.endRestartGroup();
    }
}
