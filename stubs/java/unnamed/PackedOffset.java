// Stand-in for Compose UI's IntOffset boxed (renamed): x in the high and y in the low 32 bits.
package unnamed;

public final class PackedOffset {
    public final long packedValue;
    /** The same, under the name DispatchLambda reads. */
    public final long packed;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }
}
