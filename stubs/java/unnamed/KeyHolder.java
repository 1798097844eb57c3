// Stand-in for BouncyCastle's KeyParameter and, built from a SecureRandom, its MLKEMGenerator.
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMGenerator;

public final class KeyHolder {
    public final KeyParameter key;
    public final SecureRandom random;

    public KeyHolder(byte[] key, int length) {
        this.key = new KeyParameter(key, 0, length);
        this.random = null;
    }

    public KeyHolder(SecureRandom random) {
        this.key = null;
        this.random = random;
    }

    public EncapsulatedSecret encapsulate(KeyGenParams publicKey) {
        return new EncapsulatedSecret(new MLKEMGenerator(this.random).generateEncapsulated(publicKey.parameters));
    }
}
