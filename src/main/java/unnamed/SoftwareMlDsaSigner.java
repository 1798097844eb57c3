package unnamed;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner;

import java.security.SignatureException;

/**
 * Signs with an ML-DSA-87 private key held in memory: the 32-byte seed of the v2 key record (or
 * the full encoded private key). The key is expanded anew for every signature.
 */
public final class SoftwareMlDsaSigner implements t22 {
    public final byte[] privateKey;

    public SoftwareMlDsaSigner(byte[] privateKey) {
        this.privateKey = privateKey;
    }

    @Override
    public final byte[] sign(byte[] message) throws SignatureException {
        MLDSASigner signer = new MLDSASigner();
        signer.init(true, new MLDSAPrivateKeyParameters(MLDSAParameters.ml_dsa_87, this.privateKey));
        signer.update(message, 0, message.length);
        try {
            return signer.generateSignature();
        } catch (CryptoException e) {
            throw new SignatureException(e);
        }
    }
}
