// Stand-in for OkHttp's internal checkDuration: a timeout as whole milliseconds that fit an int.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DurationUtils {
    public static int duration(long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
