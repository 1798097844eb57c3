/*
 * Process-wide state of the activity: whether it is in the foreground, and the elapsedRealtime at
 * which it last went to the background (0 when none is recorded), which MainActivity reads on its
 * next start to decide on locking again.
 */
package unnamed;

public final class AppState {
    public static volatile boolean inForeground;
    public static volatile long stoppedAt;

    /** Compose's TextUnit in sp, under the name BridgeScreensKt calls it by (see TextUnits). */
    public static long sp(int value) {
        return TextUnits.sp((float) value);
    }

    /** Compose's TextUnit in em, under the name BridgeScreensKt calls it by (see TextUnits). */
    public static long em(double value) {
        return TextUnits.em(value);
    }
}
