// Stand-in for Compose Material3's CircularProgressIndicator under the name SettingsComposables calls it by: one node; nothing is drawn.
package unnamed;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** An indeterminate circular indicator; the looks (color, stroke, track, cap, gap) are not drawn here. */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1776081498);
        composer.startNode();
        composer.useNode();
        composer.applyToNode(NodeSetters.SET_MODIFIER, modifier);
        composer.endNode(true);
        composer.endRestartGroup();
    }
}
