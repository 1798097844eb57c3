// Stand-in for the Kotlin standard library's Base64.Default (standard alphabet, padded), and its URL-safe form.
package unnamed;

import java.util.Base64;

public class Base64Codec {
    /** Read by callers only to load the codec; the JDK codec does the work. */
    public static final int[] TABLE = new int[0];
    public static final int[] DECODE_TABLE = TABLE;

    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static String encodeUrlSafe(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
