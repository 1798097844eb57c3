// Stand-in for the Kotlin standard library's RangesKt (until, step, coerceIn).
package unnamed;

import kotlin.ranges.RangesKt;

public final class IndexUtils {
    public static IntRange until(int from, int to) {
        return IntRanges.until(from, to);
    }

    public static IntRange range(int from, int to) {
        return IntRanges.until(from, to);
    }

    public static IndexProgression step(IndexProgression progression, int step) {
        RangesKt.checkStepIsPositive(step > 0, Integer.valueOf(step));
        return new IndexProgression(progression.first, progression.last, progression.step > 0 ? step : -step);
    }

    /** coerceIn(min, max). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
