// Stand-in for BouncyCastle's MLKEMExtractor; the same name also carries a signing identity (its public key bundle and its signer) that CryptoUtil reads.
package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMExtractor;

public final class KeyBundle {
    public final MLKEMExtractor extractor;
    public Object identity;
    public Object signer;

    public KeyBundle(KemPrivateKey key) {
        this.extractor = new MLKEMExtractor(key.parameters);
    }

    /** The signing identity form: the v2 signing public key and its signer (a v2 session's). */
    public KeyBundle(Object identity, Object signer) {
        this.extractor = null;
        this.identity = identity;
        this.signer = signer;
    }

    public byte[] decapsulate(byte[] ciphertext) {
        return this.extractor.extractSecret(ciphertext);
    }
}
