// Stand-in for BouncyCastle's MLKEMPublicKeyParameters built from an encoded public key.
package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;

public final class KemPublicKey {
    public final MLKEMPublicKeyParameters parameters;

    public KemPublicKey(PqcParameters parameters, byte[] encoded) {
        this.parameters = new MLKEMPublicKeyParameters(parameters.kem, encoded);
    }
}
