// Stand-in for BouncyCastle's AEADParameters (key, nonce, associated data, 128-bit tag) and, built from a service name, its DefaultServiceProperties.
package unnamed;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.constraints.DefaultServiceProperties;
import org.bouncycastle.crypto.params.AEADParameters;

public final class Params {
    public final AEADParameters aead;
    public final CryptoServiceProperties properties;

    public Params(KeyHolder key, byte[] nonce, byte[] associatedData) {
        this.aead = new AEADParameters(key.key, 128, nonce, associatedData);
        this.properties = null;
    }

    /** X25519 gives 128 bits of security, as BouncyCastle's own agreement reports it. */
    public Params(String service, X25519PrivateKey key, CryptoServicePurpose purpose) {
        this.aead = null;
        this.properties = new DefaultServiceProperties(service, 128, key.parameters, purpose);
    }
}
