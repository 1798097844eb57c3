// Stand-in for Compose's TextRange(start, end) (renamed): the two offsets packed into one long, start in the high half.
package unnamed;

public final class pc4 {
    public static long a(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
