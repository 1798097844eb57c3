// Stand-in for the Kotlin standard library's byte array helpers (plus, copyOfRange, copyInto, joinToString, asList, fill).
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ByteUtil {
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] slice(byte[] data, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(data, fromIndex, toIndex);
    }

    /** copyInto with defaults: bit 2 of mask drops destOffset, bit 4 startIndex, bit 8 endIndex. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destOffset, int startIndex, int endIndex, int mask) {
        return ArrayHelpers.copyInto(source, destination, destOffset, startIndex, endIndex, mask);
    }

    /** joinToString with no prefix, postfix or limit. */
    public static String toText(byte[] data, String separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(data, separator, "", "", -1, "...", transform);
    }

    /** listOf over the arrays of an array. */
    public static java.util.List toList(byte[][] items) {
        return kotlin.collections.CollectionsKt.listOf((Object[]) items);
    }

    /** Zeroes the array in place. */
    public static void clear(byte[] data) {
        java.util.Arrays.fill(data, (byte) 0);
    }
}
