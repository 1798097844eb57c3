// Stand-in for OkHttp's internal checkDuration (obfuscated): b gives a timeout as whole milliseconds that fit an int, as DurationUtils does.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class hs3 {
    public static int b(long duration, TimeUnit unit) {
        return DurationUtils.duration(duration, unit);
    }
}
