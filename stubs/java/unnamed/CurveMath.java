// Stand-in for BouncyCastle's rfc7748 X25519 (calculateAgreement at offset 0).
package unnamed;

import org.bouncycastle.math.ec.rfc7748.X25519;

public final class CurveMath {
    public static boolean agree(byte[] privateKey, byte[] publicKey, byte[] result) {
        return X25519.calculateAgreement(privateKey, 0, publicKey, 0, result, 0);
    }
}
