// Stand-in for BouncyCastle's MLDSASigner (verifying).
package unnamed;

import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner;

public final class PqcSigner {
    public final MLDSASigner signer = new MLDSASigner();
    public final int mode;

    public PqcSigner(int mode) {
        this.mode = mode;
    }

    public void init(boolean forSigning, PqcPublicKey key) {
        this.signer.init(forSigning, key.parameters);
    }

    /**
     * Always reads from offset 0, unlike MLDSASigner.update, which also takes a start offset.
     */
    public void update(byte[] message, int length) {
        this.signer.update(message, 0, length);
    }

    public boolean verify(byte[] signature) {
        return this.signer.verifySignature(signature);
    }
}
