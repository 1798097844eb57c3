/*
 * Process-wide state of the activity: whether it is in the foreground, and the elapsedRealtime at
 * which it last went to the background (0 when none is recorded), which MainActivity reads on its
 * next start to decide on locking again.
 */
package unnamed;

public final class AppState {
    public static volatile boolean inForeground;
    public static volatile long stoppedAt;
}
