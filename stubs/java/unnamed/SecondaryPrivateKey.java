// Stand-in for BouncyCastle's MLDSAPrivateKeyParameters built from a seed or an encoded private key.
package unnamed;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;

public final class SecondaryPrivateKey {
    public final MLDSAPrivateKeyParameters parameters;

    public SecondaryPrivateKey(PqcParameters parameters, byte[] encoded) {
        this.parameters = new MLDSAPrivateKeyParameters(parameters.dsa, encoded);
    }
}
