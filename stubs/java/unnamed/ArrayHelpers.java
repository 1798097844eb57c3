// Stand-in for the Kotlin standard library's byte array helpers (copyInto, copyOfRange, plus, fill).
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    public static void clear(byte[] array) {
        Arrays.fill(array, (byte) 0);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** copyInto with defaults: bit 2 of mask drops destOffset, bit 4 startIndex, bit 8 endIndex. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        return ArraysKt.copyInto(source, destination, destOffset, startIndex, endIndex);
    }

    public static byte[] copyInto(int destOffset, byte[] source, int startIndex, byte[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destOffset, startIndex, endIndex);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** listOfNotNull(elements): the non-null elements in order. */
    public static java.util.List flatten(Object[] elements) {
        java.util.ArrayList<Object> list = new java.util.ArrayList<>();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
