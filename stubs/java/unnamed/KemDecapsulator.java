// Stand-in for BouncyCastle's MLKEMExtractor.
package unnamed;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMExtractor;

public final class KemDecapsulator {
    public final MLKEMExtractor extractor;

    public KemDecapsulator(MlKemKey key) {
        this.extractor = new MLKEMExtractor(key.parameters);
    }

    public byte[] decapsulate(byte[] ciphertext) {
        return this.extractor.extractSecret(ciphertext);
    }
}
