// Stand-in for BouncyCastle's CryptoServicesRegistrar (checkConstraints).
package unnamed;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class ServiceRegistry {
    public static void checkConstraints(Params params) {
        CryptoServicesRegistrar.checkConstraints(params.properties);
    }

    public static void checkConstraints(ParameterBundle params) {
        CryptoServicesRegistrar.checkConstraints(params.properties);
    }

    public static void checkConstraints(CryptoServiceProperties properties) {
        CryptoServicesRegistrar.checkConstraints(properties);
    }
}
