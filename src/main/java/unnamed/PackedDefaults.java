/*
 * Constants: default index zero and a long packed from it by BitPacker.
 */
package unnamed;

public abstract class PackedDefaults {
    public static final int defaultIndex = 0;
    public static final long defaultPackedValue = BitPacker.pack(defaultIndex, 0, 15);
}
