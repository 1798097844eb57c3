// Stand-in for BouncyCastle's ASN.1 getInstance failure on a sequence of the wrong size.
package unnamed;

public final class TaggedFunction {
    public static void failWithSize(int size, String prefix) {
        throw new IllegalArgumentException(prefix + size);
    }
}
