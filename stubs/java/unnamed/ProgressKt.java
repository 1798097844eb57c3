// Stand-in for Compose Material3's LinearProgressIndicator(progress) under the name BridgeScreensKt calls it by: one node; nothing is drawn.
package unnamed;

public final class ProgressKt {
    private ProgressKt() {
    }

    public static void linearProgress(ValueProvider progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        progress.getValue();
        Spacers.spacer(composer, modifier);
    }
}
