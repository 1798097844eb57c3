// Stand-in for the Kotlin standard library's ArraysKt (copyOfRange).
package unnamed;

public final class ArraysKt {
    public static byte[] copyOfRange(byte[] data, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(data, fromIndex, toIndex);
    }
}
