// Stand-in for Compose UI's IntSize boxed (renamed): width in the high and height in the low 32 bits.
package unnamed;

public final class PackedSize {
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }
}
