// Stand-in for BouncyCastle's Arrays.clear (zeroes a byte array).
package unnamed;

import org.bouncycastle.util.Arrays;

public final class SecureBytes {
    public static void wipe(byte[] data) {
        Arrays.clear(data);
    }
}
