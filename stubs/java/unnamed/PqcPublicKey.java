// Stand-in for BouncyCastle's MLDSAPublicKeyParameters built from an encoded public key.
package unnamed;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters;

public final class PqcPublicKey {
    public final MLDSAPublicKeyParameters parameters;

    public PqcPublicKey(PqcParameters parameters, byte[] encoded) {
        this.parameters = new MLDSAPublicKeyParameters(parameters.dsa, encoded);
    }
}
