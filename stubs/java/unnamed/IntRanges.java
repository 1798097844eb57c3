// Stand-in for the Kotlin standard library's RangesKt (until).
package unnamed;

public final class IntRanges {
    /** from until to: empty when to is not above from. */
    public static IntRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IntRange(1, 0) : new IntRange(from, to - 1);
    }
}
