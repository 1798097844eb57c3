// Stand-in for the Kotlin standard library's array helpers (byte array plus, copyOfRange, joinToString; firstOrNull).
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    public static Object firstOrNull(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] copyRange(byte[] data, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(data, fromIndex, toIndex);
    }

    /** joinToString with no prefix, postfix or limit. */
    public static String joinToString(byte[] data, String separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(data, separator, "", "", -1, "...", transform);
    }
}
