// Stand-in for Compose's TextRange(start, end) (renamed): the two offsets packed into one long, start in the high half; under the same name, h caches the Icons.AutoMirrored.Filled.List vector.
package unnamed;

public final class pc4 {
    /** The Icons.AutoMirrored.Filled.List cache. */
    public static lf1 h;

    public static long a(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
