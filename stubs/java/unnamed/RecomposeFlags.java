// Stand-in for the Compose runtime's updateChangedFlags (RecomposeScopeImplKt): the changed bits a restart lambda passes on.
package unnamed;

public final class RecomposeFlags {
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    /** Turns each "different" mark into "same", keeping the static and uncertain marks. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    private RecomposeFlags() {
    }
}
