// Stand-in for the service properties BouncyCastle's Ed25519 signer reports: 128 bits, for signing or for verifying.
package unnamed;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

public final class ServiceProperties {
    public static CryptoServiceProperties describe(String service, EdPublicKey key, boolean forSigning) {
        return new DefaultServiceProperties(service, 128, key.parameters, forSigning ? CryptoServicePurpose.SIGNING : CryptoServicePurpose.VERIFYING);
    }
}
