// Stand-in for BouncyCastle's CryptoServicePurpose (the agreement purpose).
package unnamed;

import org.bouncycastle.crypto.CryptoServicePurpose;

public final class KeyPurpose {
    public static final CryptoServicePurpose AGREEMENT = CryptoServicePurpose.AGREEMENT;
}
