// Stand-in for the Kotlin standard library's ArraysKt.contentEquals (obfuscated), which is java.util.Arrays.equals.
package unnamed;

import java.util.Arrays;

public final class i34 {
    public static boolean e(byte[] first, byte[] second) {
        return Arrays.equals(first, second);
    }
}
