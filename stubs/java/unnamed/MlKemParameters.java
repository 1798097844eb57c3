// Stand-in for BouncyCastle's MLKEMEngine as MLKEMPublicKeyParameters uses it: the length of t and the modulus check of t.
package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;

public final class MlKemParameters {
    public final MLKEMParameters parameters;
    public final int tLength;

    public MlKemParameters(MLKEMParameters parameters) {
        this.parameters = parameters;
        this.tLength = tLength(parameters);
    }

    /** 384 bytes per polynomial, k = 2, 3 or 4 polynomials for ML-KEM-512, -768 and -1024. */
    public static int tLength(MLKEMParameters parameters) {
        if (parameters == MLKEMParameters.ml_kem_512) {
            return 768;
        }
        if (parameters == MLKEMParameters.ml_kem_768) {
            return 1152;
        }
        return 1536;
    }

    public static MlKemParameters forProvider(CryptoProvider provider) {
        return new MlKemParameters(provider.parameters);
    }

    /** True when every coefficient of t is below q; BouncyCastle's public key checks it on construction. */
    public boolean isValidModulus(byte[] t) {
        try {
            new MLKEMPublicKeyParameters(this.parameters, t, new byte[32]);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
