// Stand-in for BouncyCastle's CryptoServicesRegistrar (checkConstraints).
package unnamed;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class CryptoConstraints {
    public static void check(CryptoServiceProperties properties) {
        CryptoServicesRegistrar.checkConstraints(properties);
    }
}
