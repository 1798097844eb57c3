// Stand-in for BouncyCastle's MLDSASigner (signing); a failure to sign is thrown unchecked.
package unnamed;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner;

public final class SecondarySigner {
    public final MLDSASigner signer = new MLDSASigner();
    public final int mode;

    public SecondarySigner(int mode) {
        this.mode = mode;
    }

    public void init(boolean forSigning, SecondaryPrivateKey key) {
        this.signer.init(forSigning, key.parameters);
    }

    /**
     * Always reads from offset 0, unlike MLDSASigner.update, which also takes a start offset.
     */
    public void update(byte[] message, int length) {
        this.signer.update(message, 0, length);
    }

    public byte[] generate() {
        try {
            return this.signer.generateSignature();
        } catch (CryptoException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
