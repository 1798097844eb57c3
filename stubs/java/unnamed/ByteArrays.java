// Stand-in for BouncyCastle's Arrays (clone, concatenate, areEqual, copyOfRange).
package unnamed;

import org.bouncycastle.util.Arrays;

/**
 * Each helper calls BouncyCastle's Arrays directly; equals and sameBytes are one test.
 */
public final class ByteArrays {
    /** A copy, or null for null. */
    public static byte[] cloneBytes(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] join(byte[] first, byte[] second) {
        return Arrays.concatenate(first, second);
    }

    public static boolean sameBytes(byte[] first, byte[] second) {
        return Arrays.areEqual(first, second);
    }

    public static boolean equals(byte[] first, byte[] second) {
        return Arrays.areEqual(first, second);
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }
}
