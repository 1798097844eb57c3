// Stand-in for BouncyCastle's ML-DSA key generation from a seed (renamed): rho and t1 of the public key, and their encoding.
package unnamed;

import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters;

public final class MlDsaKeyGen {
    public final byte[] seedPart;
    public final byte[] keyPart;

    public MlDsaKeyGen(PqcParameters parameters, byte[] seed) {
        MLDSAPublicKeyParameters publicKey = new MLDSAPrivateKeyParameters(parameters.dsa, seed).getPublicKeyParameters();
        this.seedPart = publicKey.getRho();
        this.keyPart = publicKey.getT1();
    }

    /** The public key is rho followed by the packed t1, which is what packed holds already. */
    public byte[] encodePublicKey(byte[] packed) {
        return packed;
    }
}
