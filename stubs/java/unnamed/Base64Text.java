// Stand-in for the Kotlin standard library's Base64.Default under another name; the codec is Base64Codec's.
package unnamed;

public final class Base64Text extends Base64Codec {
    public static final int[] decodeTable = TABLE;
}
