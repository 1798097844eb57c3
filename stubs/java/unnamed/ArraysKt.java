// Stand-in for the Kotlin standard library's ArraysKt (copyOfRange, plus, filterNotNull).
package unnamed;

/**
 * copyOfRange and plus call Kotlin's; filterNotNull copies non-null items in order.
 */
public final class ArraysKt {
    public static byte[] copyOfRange(byte[] data, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(data, fromIndex, toIndex);
    }

    public static byte[] plus(byte[] first, byte[] second) {
        return kotlin.collections.ArraysKt.plus(first, second);
    }

    public static java.util.ArrayList filterNotNull(Object[] items) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
