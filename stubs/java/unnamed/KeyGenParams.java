// Stand-in for BouncyCastle's MLKEMPublicKeyParameters built from an encoded public key.
package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;

public final class KeyGenParams {
    public final MLKEMPublicKeyParameters parameters;

    public KeyGenParams(CryptoProvider provider, byte[] encoded) {
        this.parameters = new MLKEMPublicKeyParameters(provider.parameters, encoded);
    }
}
