// Stand-in for BouncyCastle's MLKEMEngine as MLKEMPublicKeyParameters uses it: the length of t and the modulus check of t.
package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;

public final class KemEngine {
    public final MLKEMParameters parameters;
    public final int tLength;

    public KemEngine(MLKEMParameters parameters) {
        this.parameters = parameters;
        this.tLength = MlKemParameters.tLength(parameters);
    }

    public static KemEngine forParameters(PqcParameters parameters) {
        return new KemEngine(parameters.kem);
    }

    /** True when every coefficient of t is below q; BouncyCastle's public key checks it on construction. */
    public boolean checkModulus(byte[] t) {
        try {
            new MLKEMPublicKeyParameters(this.parameters, t, new byte[32]);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
