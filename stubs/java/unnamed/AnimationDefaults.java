// Stand-in for Compose animation's IntOffset.VectorConverter and IntOffset.VisibilityThreshold under the name DispatchLambda reads them by.
package unnamed;

public final class AnimationDefaults {
    /** A boxed IntOffset (x in the high 32 bits) as two floats and back. */
    public static final TwoWayConverter converter = new TwoWayConverter(
            offset -> new float[] {(float) (int) (((PackedOffset) offset).packedValue >> 32), (float) (int) ((PackedOffset) offset).packedValue},
            vector -> new PackedOffset((long) Math.round(((float[]) vector)[0]) << 32 | Math.round(((float[]) vector)[1]) & 0xFFFFFFFFL));
    /** IntOffset(1, 1). */
    public static final long threshold = 1L << 32 | 1L;

    private AnimationDefaults() {
    }
}
