// Stand-in for the Kotlin standard library's Base64.Default (standard alphabet, padded) under another name.
package unnamed;

import java.util.Base64;

public final class ByteStringCodec {
    /** Read by callers only to load the codec; the JDK codec does the work. */
    public static final int[] TABLE = new int[0];

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }
}
