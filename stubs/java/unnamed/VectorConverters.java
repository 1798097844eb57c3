// Stand-in for Compose animation's VectorConverter constants (Float.VectorConverter, IntSize.VectorConverter) under the name UiHelpers reads them from.
package unnamed;

public final class VectorConverters {
    public static final TwoWayConverter floatConverter = new TwoWayConverter(
            value -> new FloatVector(((Number) value).floatValue()), vector -> ((FloatVector) vector).value);
    /** A packed IntSize (width in the high 32 bits) as two floats and back. */
    public static final TwoWayConverter intSizeConverter = new TwoWayConverter(
            size -> new float[] {(float) (((Long) size) >> 32), (float) (int) (long) (Long) size},
            vector -> (long) Math.round(((float[]) vector)[0]) << 32 | Math.round(((float[]) vector)[1]) & 0xFFFFFFFFL);

    private VectorConverters() {
    }
}
