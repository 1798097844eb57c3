// Stand-in for the Kotlin standard library's ArraysKt.copyOfRange (obfuscated).
package unnamed;

public final class vm {
    public static byte[] l(byte[] data, int from, int to) {
        return kotlin.collections.ArraysKt.copyOfRange(data, from, to);
    }
}
