// Stand-in for the Kotlin standard library's and BouncyCastle's byte array helpers (plus, copyOfRange, take, clone).
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

import org.bouncycastle.util.Arrays;

public final class BytesUtil {
    public static byte[] combine(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** A copy, or null for null. */
    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] copyOfRange(byte[] data, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(data, fromIndex, toIndex);
    }

    public static byte[] copyRange(byte[] data, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(data, fromIndex, toIndex);
    }

    public static List take(byte[] data, int count) {
        return ArraysKt.take(data, count);
    }
}
