// Stand-in for the Kotlin standard library's byte array helpers (plus, copyInto, copyOfRange).
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] copyInto(int destOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destOffset, startIndex, endIndex);
    }

    public static byte[] copyOfRange(byte[] data, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(data, fromIndex, toIndex);
    }
}
